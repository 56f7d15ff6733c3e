/*
 * Holds a list reply of devices. An envelope with a result flag, code, message and total wraps a
 * list of ContentBean entries. Each entry holds one device's number, type, IccId, coordinates,
 * signal, firmware, state, bucket count, handshake time, address and house. Every member is a
 * plain field with a getter and setter; no method checks or derives values, and getters return
 * stored references without copying.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

public class EnviromentProtectDeviceBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * As in DeliverBean, total is kept apart from content and never checked against its size.
     */
    private int total;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * A static nested device entry with no reference to an outer bean.
     */
    public static class ContentBean {

        /**
         * Id is an int here, while the row ids in the other beans are strings, so a missing id
         * reads as 0.
         */
        private int Id;
        private String Name;
        private String EquipmentNo;
        private String EquipmentType;
        private String IccId;
        /**
         * Inside ContentBean, a field named Long obscures java.lang.Long: in an expression, the
         * simple name Long means this double, so the wrapper class must be written out in full
         * there. Long and Lat default to 0.0, which cannot be told from a real zero.
         */
        private double Long;
        private double Lat;
        private int SignalIntensity;
        private String FirmwareVersion;
        /**
         * RecodeState and RecodeStateStr, like HandshakeTime and HandshakeTimeStr, are stored
         * separately, and no setter updates its partner.
         */
        private int RecodeState;
        private int BucketCount;
        private String HandshakeTime;
        private String Address;
        private String HouseId;
        /**
         * A primitive count that defaults to 0 when never set.
         */
        private int UnCheckCount;
        private String HouseName;
        private String RecodeStateStr;
        private String CommpanyId;
        private String HandshakeTimeStr;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCommpanyId() {
            return CommpanyId;
        }

        /**
         * The parameter is named companyId, so the assignment needs no this; the stored field
         * keeps the CommpanyId spelling.
         */
        public void setCommpanyId(String companyId) {
            CommpanyId = companyId;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public void setEquipmentNo(String EquipmentNo) {
            this.EquipmentNo = EquipmentNo;
        }

        public String getEquipmentType() {
            return EquipmentType;
        }

        public void setEquipmentType(String EquipmentType) {
            this.EquipmentType = EquipmentType;
        }

        public String getIccId() {
            return IccId;
        }

        public void setIccId(String IccId) {
            this.IccId = IccId;
        }

        /**
         * getLong and setLong return and take the primitive double, not a java.lang.Long.
         */
        public double getLong() {
            return Long;
        }

        public void setLong(double Long) {
            this.Long = Long;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public int getSignalIntensity() {
            return SignalIntensity;
        }

        public void setSignalIntensity(int SignalIntensity) {
            this.SignalIntensity = SignalIntensity;
        }

        public String getFirmwareVersion() {
            return FirmwareVersion;
        }

        public void setFirmwareVersion(String FirmwareVersion) {
            this.FirmwareVersion = FirmwareVersion;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int RecodeState) {
            this.RecodeState = RecodeState;
        }

        public int getBucketCount() {
            return BucketCount;
        }

        public void setBucketCount(int BucketCount) {
            this.BucketCount = BucketCount;
        }

        public String getHandshakeTime() {
            return HandshakeTime;
        }

        public void setHandshakeTime(String HandshakeTime) {
            this.HandshakeTime = HandshakeTime;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String HouseId) {
            this.HouseId = HouseId;
        }

        public int getUnCheckCount() {
            return UnCheckCount;
        }

        public void setUnCheckCount(int unCheckCount) {
            UnCheckCount = unCheckCount;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public String getRecodeStateStr() {
            return RecodeStateStr;
        }

        public void setRecodeStateStr(String RecodeStateStr) {
            this.RecodeStateStr = RecodeStateStr;
        }

        public String getHandshakeTimeStr() {
            return HandshakeTimeStr;
        }

        public void setHandshakeTimeStr(String HandshakeTimeStr) {
            this.HandshakeTimeStr = HandshakeTimeStr;
        }
    }
}
