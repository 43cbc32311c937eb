/*
 * Holds eleven numeric fields and a device serial string, and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must write and read the
 * fields in the same order, because a Parcel carries no field names. CREATOR is the entry point
 * Android uses to rebuild instances from a Parcel.
 */
package com.jaltarex.enver.p2p.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InvterDataBean implements Parcelable {
    private int MGMVER;
    private int MGSVER;
    private int PVVolt;
    private int Power;
    private int Energy;
    private short Temp;
    private int GridVolt;
    private int GridFreq;
    private int MGMErr;
    private int MGSErr;
    private int CRC;
    private String devSN;

    public InvterDataBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field in one method
     * without the other shifts every later value.
     */
    protected InvterDataBean(Parcel in) {
        MGMVER = in.readInt();
        MGSVER = in.readInt();
        PVVolt = in.readInt();
        Power = in.readInt();
        Energy = in.readInt();
        // Temp travels as an int and is narrowed back to short here, so every value in the short
        // range round-trips unchanged.
        Temp = (short) in.readInt();
        GridVolt = in.readInt();
        GridFreq = in.readInt();
        MGMErr = in.readInt();
        MGSErr = in.readInt();
        CRC = in.readInt();
        devSN = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances and arrays from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<InvterDataBean> CREATOR = new Creator<InvterDataBean>() {
        @Override
        public InvterDataBean createFromParcel(Parcel in) {
            return new InvterDataBean(in);
        }

        @Override
        public InvterDataBean[] newArray(int size) {
            return new InvterDataBean[size];
        }
    };

    public String getDevSN() {
        return devSN;
    }

    public void setDevSN(String devSN) {
        this.devSN = devSN;
    }

    public int getMGMVER() {
        return MGMVER;
    }

    public void setMGMVER(int MGMVER) {
        this.MGMVER = MGMVER;
    }

    public int getMGSVER() {
        return MGSVER;
    }

    public void setMGSVER(int MGSVER) {
        this.MGSVER = MGSVER;
    }

    public int getPVVolt() {
        return PVVolt;
    }

    public void setPVVolt(int PVVolt) {
        this.PVVolt = PVVolt;
    }

    public int getPower() {
        return Power;
    }

    public void setPower(int power) {
        Power = power;
    }

    public int getEnergy() {
        return Energy;
    }

    public void setEnergy(int energy) {
        Energy = energy;
    }

    public short getTemp() {
        return Temp;
    }

    public void setTemp(short temp) {
        Temp = temp;
    }

    public int getGridVolt() {
        return GridVolt;
    }

    public void setGridVolt(int gridVolt) {
        GridVolt = gridVolt;
    }

    public int getGridFreq() {
        return GridFreq;
    }

    public void setGridFreq(int gridFreq) {
        GridFreq = gridFreq;
    }

    public int getMGMErr() {
        return MGMErr;
    }

    public void setMGMErr(int MGMErr) {
        this.MGMErr = MGMErr;
    }

    public int getMGSErr() {
        return MGSErr;
    }

    public void setMGSErr(int MGSErr) {
        this.MGSErr = MGSErr;
    }

    public int getCRC() {
        return CRC;
    }

    public void setCRC(int CRC) {
        this.CRC = CRC;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MGMVER);
        dest.writeInt(MGSVER);
        dest.writeInt(PVVolt);
        dest.writeInt(Power);
        dest.writeInt(Energy);
        // The short is widened to int here, and the constructor casts it back.
        dest.writeInt(Temp);
        dest.writeInt(GridVolt);
        dest.writeInt(GridFreq);
        dest.writeInt(MGMErr);
        dest.writeInt(MGSErr);
        dest.writeInt(CRC);
        // Written last, as a string that may be null.
        dest.writeString(devSN);
    }

    @Override
    public int describeContents() {
        // Zero because the bean holds no file descriptors.
        return 0;
    }

}
