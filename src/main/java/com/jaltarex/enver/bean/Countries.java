/*
 * A package-private holder for one group of countries: a group code and a list of CountryBean
 * entries, each with a domain, a name and a name in another language.
 */
package com.jaltarex.enver.bean;

import java.util.List;

class Countries {


    /**
     * group_Code : AUE
     * Country : [{"Domain":"am","Name":"Armenia","OtherLang":"Հայաստանի Հանրապետություն"},{"Domain":"az","Name":"Azerbaijan","OtherLang":"Azərbaycan"},{"Domain":"bh","Name":"Bahrain","OtherLang":"مملكة البحرين"}]
     */

    private String group_Code;
    private List<CountryBean> Country;

    public String getGroup_Code() {
        return group_Code;
    }

    public void setGroup_Code(String group_Code) {
        this.group_Code = group_Code;
    }

    public List<CountryBean> getCountry() {
        return Country;
    }

    public void setCountry(List<CountryBean> Country) {
        this.Country = Country;
    }

    /**
     * CountryBean does not override toString, so each entry in the list prints as its class name
     * and hash code.
     */
    @Override
    public String toString() {
        return "Countries{" +
                "group_Code='" + group_Code + '\'' +
                ", Country=" + Country +
                '}';
    }

    /**
     * Has getters but no setters and no constructor that takes values, so code outside Countries
     * can set these fields only through reflection.
     */
    public static class CountryBean {
        private String Domain;
        private String Name;
        private String OtherLang;

        public String getDomain() {
            return Domain;
        }

        public String getName() {
            return Name;
        }

        public String getOtherLang() {
            return OtherLang;
        }
    }
}
