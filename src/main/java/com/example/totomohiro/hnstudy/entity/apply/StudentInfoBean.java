/*
 * Holds a student's saved application: code and message, then a DataBean with the student id and
 * every form value as a String. The first twelve fields, studentId to studentPic, have both a
 * getter and a setter. The fields from studentNo on have only getters, so the only way to fill
 * them is to write the fields directly, for example by reflection. No method checks or converts
 * anything, so an unset field reads null, or 0 for studentId.
 */
package com.example.totomohiro.hnstudy.entity.apply;

/**
 * Saved student application; data is null when nothing is saved.
 */
public class StudentInfoBean {

    private int code;  // 1000 = success
    private String message;
    /**
     * Callers must check this for null before calling any DataBean getter.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The only int field; every other value below, dates and years included, is a String.
         */
        private int studentId;
        /**
         * Held as given; no format or length check happens in this class.
         */
        private String idCard;
        private String declarant;
        /**
         * idCardFront and idCardOther, nameCardFront and nameCardOther, and the latter's En forms
         * come in pairs, as do recommendLetter and recommendLetterEn. Each holds one String, and
         * nothing here ties the two halves of a pair together.
         */
        private String idCardFront;
        private String idCardOther;
        private String nameCardFront;
        private String nameCardOther;
        /**
         * The En fields are separate values, not derived from the field of the same name without
         * En; changing one leaves the other as it was.
         */
        private String nameCardFrontEn;
        private String nameCardOtherEn;
        private String recommendLetter;
        private String recommendLetterEn;
        private String studentPic;
        // the application forms' fields (InputPersonalInfo/2, education, work, honour screens)
        private String studentNo;
        /**
         * name, surname and givenName are three separate Strings. Nothing here joins or splits
         * them, so keeping them consistent is up to whoever fills the object.
         */
        private String name;
        private String surname;
        private String givenName;
        private String mobile;
        private String country;
        private String education;
        /**
         * sex and education are free Strings; no fixed set of values is enforced here.
         */
        private String sex;
        private String channelCode;
        /**
         * highSchoolGraduationYear, birth and statementDate stay as text, so any arithmetic on
         * them needs parsing first, for example with Integer.parseInt on the year.
         */
        private String highSchoolGraduationYear;
        private String birth;
        private String contactAddress;
        private String contactAddressEn;
        private String declarantEn;
        private String statementDate;
        private String bornCity;
        private String liveCity;
        /**
         * weixin, qq and email are contact details kept as plain text with no validation in this
         * class.
         */
        private String weixin;
        private String qq;
        private String email;
        /**
         * The urgent contact has a name and a relationship in both forms, but a mobile and an
         * email only once.
         */
        private String urgentContactName;
        private String urgentContactNameEn;
        private String urgentContactRelationship;
        private String urgentContactRelationshipEn;
        private String urgentContactMobile;
        private String urgentContactEmail;
        /**
         * A String as well, so it must be parsed before any numeric comparison.
         */
        private String workingLife;
        private String industry;
        private String industryEn;
        private String position;
        private String positionEn;
        private String motivationLetter;
        private String motivationLetterEn;
        private String applyReason;
        private String applyReasonEn;
        /**
         * educationInfo, workInfo and honorInfo each hold a whole section as one String; any
         * structure inside is not parsed in this class.
         */
        private String educationInfo;
        private String workInfo;
        private String honorInfo;

        /**
         * Returns 0 when no id was set, since the field is a plain int.
         */
        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getDeclarant() {
            return declarant;
        }

        public void setDeclarant(String declarant) {
            this.declarant = declarant;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCardOther() {
            return idCardOther;
        }

        public void setIdCardOther(String idCardOther) {
            this.idCardOther = idCardOther;
        }

        public String getNameCardFront() {
            return nameCardFront;
        }

        public void setNameCardFront(String nameCardFront) {
            this.nameCardFront = nameCardFront;
        }

        public String getNameCardOther() {
            return nameCardOther;
        }

        public void setNameCardOther(String nameCardOther) {
            this.nameCardOther = nameCardOther;
        }

        public String getNameCardFrontEn() {
            return nameCardFrontEn;
        }

        public void setNameCardFrontEn(String nameCardFrontEn) {
            this.nameCardFrontEn = nameCardFrontEn;
        }

        public String getNameCardOtherEn() {
            return nameCardOtherEn;
        }

        public void setNameCardOtherEn(String nameCardOtherEn) {
            this.nameCardOtherEn = nameCardOtherEn;
        }

        public String getRecommendLetter() {
            return recommendLetter;
        }

        public void setRecommendLetter(String recommendLetter) {
            this.recommendLetter = recommendLetter;
        }

        public String getRecommendLetterEn() {
            return recommendLetterEn;
        }

        public void setRecommendLetterEn(String recommendLetterEn) {
            this.recommendLetterEn = recommendLetterEn;
        }

        public String getStudentPic() {
            return studentPic;
        }

        public void setStudentPic(String studentPic) {
            this.studentPic = studentPic;
        }

        /**
         * From here on there are getters only: no method in this class writes these fields.
         */
        public String getStudentNo() {
            return studentNo;
        }

        public String getName() {
            return name;
        }

        public String getSurname() {
            return surname;
        }

        public String getGivenName() {
            return givenName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCountry() {
            return country;
        }

        public String getEducation() {
            return education;
        }

        public String getSex() {
            return sex;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getHighSchoolGraduationYear() {
            return highSchoolGraduationYear;
        }

        public String getBirth() {
            return birth;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getContactAddressEn() {
            return contactAddressEn;
        }

        public String getDeclarantEn() {
            return declarantEn;
        }

        public String getStatementDate() {
            return statementDate;
        }

        public String getBornCity() {
            return bornCity;
        }

        public String getLiveCity() {
            return liveCity;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getQq() {
            return qq;
        }

        public String getEmail() {
            return email;
        }

        public String getUrgentContactName() {
            return urgentContactName;
        }

        public String getUrgentContactNameEn() {
            return urgentContactNameEn;
        }

        public String getUrgentContactRelationship() {
            return urgentContactRelationship;
        }

        public String getUrgentContactRelationshipEn() {
            return urgentContactRelationshipEn;
        }

        public String getUrgentContactMobile() {
            return urgentContactMobile;
        }

        public String getUrgentContactEmail() {
            return urgentContactEmail;
        }

        public String getWorkingLife() {
            return workingLife;
        }

        public String getIndustry() {
            return industry;
        }

        public String getIndustryEn() {
            return industryEn;
        }

        public String getPosition() {
            return position;
        }

        public String getPositionEn() {
            return positionEn;
        }

        public String getMotivationLetter() {
            return motivationLetter;
        }

        public String getMotivationLetterEn() {
            return motivationLetterEn;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public String getApplyReasonEn() {
            return applyReasonEn;
        }

        public String getEducationInfo() {
            return educationInfo;
        }

        public String getWorkInfo() {
            return workInfo;
        }

        /**
         * Last getter. Every field in the class has one, so a new field needs its own getter to be
         * readable through methods.
         */
        public String getHonorInfo() {
            return honorInfo;
        }
    }
}
