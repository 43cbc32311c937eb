package com.jaltarex.enver.bean;

import java.util.List;

/**
 * CreateStation request body, sent as JSON with these key names. Capacity is in kWp, Price per kWh,
 * Sns the 8-digit gateway serials and StationImg a Base64 JPEG (empty for none).
 */
public class CreateStationBean {

    private String CountryID;
    private String ProvinceID;
    private String StationName;
    private String Capacity;
    private String Price;
    private String Currency;
    private String City;
    private String Address;
    private String Installer;
    private String Tel;
    private String Lat;
    private String Lng;
    private String IsPublic;
    private String TimeZone;
    private List<String> Sns;
    private String StationImg;

    public void setCountryID(String CountryID) {
        this.CountryID = CountryID;
    }

    public void setProvinceID(String ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public void setStationName(String StationName) {
        this.StationName = StationName;
    }

    public void setCapacity(String Capacity) {
        this.Capacity = Capacity;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setInstaller(String Installer) {
        this.Installer = Installer;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public void setIsPublic(String IsPublic) {
        this.IsPublic = IsPublic;
    }

    public void setTimeZone(String TimeZone) {
        this.TimeZone = TimeZone;
    }

    public void setSns(List<String> Sns) {
        this.Sns = Sns;
    }

    public void setStationImg(String StationImg) {
        this.StationImg = StationImg;
    }

    /**
     * The picture is left out, only its length is shown, so the log line stays short.
     */
    @Override
    public String toString() {
        return "CreateStationBean{" +
                "CountryID=" + CountryID +
                ", ProvinceID=" + ProvinceID +
                ", StationName=" + StationName +
                ", Capacity=" + Capacity +
                ", Price=" + Price +
                ", Currency=" + Currency +
                ", City=" + City +
                ", Address=" + Address +
                ", Installer=" + Installer +
                ", Tel=" + Tel +
                ", Lat=" + Lat +
                ", Lng=" + Lng +
                ", IsPublic=" + IsPublic +
                ", TimeZone=" + TimeZone +
                ", Sns=" + Sns +
                ", StationImg=" + (StationImg == null ? 0 : StationImg.length()) + " chars" +
                '}';
    }
}
