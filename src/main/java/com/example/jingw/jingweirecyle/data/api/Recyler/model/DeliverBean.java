/*
 * Holds a list reply of delivery records. An envelope with a result flag, code, message and total
 * wraps a list of ContentBean rows, and each row holds one record's weight, points, check, pass
 * and grant flags, and house data. Every member is a plain field with its own getter and setter,
 * with no logic or validation. Each row also has a transient selection flag, kept apart from the
 * reply fields.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

public class DeliverBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Nothing here ties total to content.size(), so the two can differ. Loops over the rows should
     * use the list's size.
     */
    private int total;
    /**
     * Null until set; getContent returns this same list, not a copy.
     */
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
     * A static nested row type, so rows stand alone without an outer DeliverBean.
     */
    public static class ContentBean {

        private String Id;
        /**
         * The field keeps the spelling CommpanyId, and so do its getter and setter. Renaming one
         * without the others breaks the pairing between the accessors and the field.
         */
        private String CommpanyId;
        private String ClassificationBucketId;
        private String ClassificationBucketName;
        private String ClassificationBucketDetailId;
        private String BaseId;
        private String BaseName;
        private String UserId;
        private String UserName;
        private String CardNo;
        /**
         * Weight is a double and GetPoints is an int. No method here turns weight into points;
         * both come as stored.
         */
        private double Weight;
        private String LaunchTime;
        private int GetPoints;
        /**
         * IsCheck, IsPass and IsGrant are separate primitives that default to false. Nothing here
         * enforces any order among them, so IsPass can be true while IsCheck is false.
         */
        private boolean IsCheck;
        private boolean IsPass;
        private boolean IsGrant;
        private String HouseId;
        private String UserHouseId;
        private int Score;
        private String RatioId;
        /**
         * GetPointType, Unit and UnitPoint are stored as given, and no code here computes
         * GetPoints from Unit and UnitPoint.
         */
        private int GetPointType;
        private int Unit;
        private int UnitPoint;
        private String HouseName;
        /**
         * LaunchTimeStr is independent of LaunchTime; setting one leaves the other unchanged.
         */
        private String LaunchTimeStr;
        /** Whether the row's box is ticked; the server does not send it. */
        private transient boolean select;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCommpanyId() {
            return CommpanyId;
        }

        public void setCommpanyId(String CommpanyId) {
            this.CommpanyId = CommpanyId;
        }

        public String getClassificationBucketId() {
            return ClassificationBucketId;
        }

        public void setClassificationBucketId(String ClassificationBucketId) {
            this.ClassificationBucketId = ClassificationBucketId;
        }

        public String getClassificationBucketName() {
            return ClassificationBucketName;
        }

        public void setClassificationBucketName(String ClassificationBucketName) {
            this.ClassificationBucketName = ClassificationBucketName;
        }

        public String getClassificationBucketDetailId() {
            return ClassificationBucketDetailId;
        }

        public void setClassificationBucketDetailId(String ClassificationBucketDetailId) {
            this.ClassificationBucketDetailId = ClassificationBucketDetailId;
        }

        public String getBaseId() {
            return BaseId;
        }

        public void setBaseId(String BaseId) {
            this.BaseId = BaseId;
        }

        public String getBaseName() {
            return BaseName;
        }

        public void setBaseName(String BaseName) {
            this.BaseName = BaseName;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public double getWeight() {
            return Weight;
        }

        public void setWeight(double Weight) {
            this.Weight = Weight;
        }

        public String getLaunchTime() {
            return LaunchTime;
        }

        public void setLaunchTime(String LaunchTime) {
            this.LaunchTime = LaunchTime;
        }

        public int getGetPoints() {
            return GetPoints;
        }

        public void setGetPoints(int GetPoints) {
            this.GetPoints = GetPoints;
        }

        /**
         * Boolean properties take the is prefix, so a field already called IsCheck gives
         * isIsCheck. The same holds for isIsPass and isIsGrant.
         */
        public boolean isIsCheck() {
            return IsCheck;
        }

        public void setIsCheck(boolean IsCheck) {
            this.IsCheck = IsCheck;
        }

        public boolean isIsPass() {
            return IsPass;
        }

        public void setIsPass(boolean IsPass) {
            this.IsPass = IsPass;
        }

        public boolean isIsGrant() {
            return IsGrant;
        }

        public void setIsGrant(boolean IsGrant) {
            this.IsGrant = IsGrant;
        }

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String HouseId) {
            this.HouseId = HouseId;
        }

        public String getUserHouseId() {
            return UserHouseId;
        }

        public void setUserHouseId(String UserHouseId) {
            this.UserHouseId = UserHouseId;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public String getRatioId() {
            return RatioId;
        }

        public void setRatioId(String RatioId) {
            this.RatioId = RatioId;
        }

        public int getGetPointType() {
            return GetPointType;
        }

        public void setGetPointType(int GetPointType) {
            this.GetPointType = GetPointType;
        }

        public int getUnit() {
            return Unit;
        }

        public void setUnit(int Unit) {
            this.Unit = Unit;
        }

        public int getUnitPoint() {
            return UnitPoint;
        }

        public void setUnitPoint(int UnitPoint) {
            this.UnitPoint = UnitPoint;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public String getLaunchTimeStr() {
            return LaunchTimeStr;
        }

        public void setLaunchTimeStr(String LaunchTimeStr) {
            this.LaunchTimeStr = LaunchTimeStr;
        }

        /**
         * The transient modifier leaves select out of any serialization that honors it. A row
         * rebuilt that way comes back with select set to false.
         */
        public boolean isSelect() {
            return select;
        }

        /**
         * Only writes this row's flag and leaves every other row alone. If only one row may be
         * selected at a time, the caller must clear the other rows.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
