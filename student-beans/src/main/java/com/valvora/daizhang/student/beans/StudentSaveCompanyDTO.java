/*
 * Holds the fields needed to save a company record, keyed by user, team, class and case ids, with
 * no logic or checks of its own; callers fill it through setters and read it through getters.
 */
package com.valvora.daizhang.student.beans;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below, so two
 * instances are equal only when all fields match, and toString prints each field's value.
 */
@Data
public class StudentSaveCompanyDTO {

    /**
     * The ids use wrapper types, so an id that is never set stays null rather than zero, and
     * nothing here checks that it is present.
     */
    private Long userId;

    private Long teamId;

    private Long classId;

    private Long caseId;

    /**
     * Dates are kept as plain Strings with no format or order enforced, so fdqStartDate may fall
     * after fdqEndDate unless a caller checks.
     */
    private String beginDate;

    private String companyName;

    private Integer companyType;

    private String creditRating;

    private String creditRatingDesc;

    private String cwlsbsfsq;

    private Integer evaluateYear;

    private String fdqEndDate;

    private String fdqStartDate;

    private String gsBdsjh;

    private String gsBsrlx;

    private String gsCamm;

    private String gsClientMm;

    private String gsClientYhm;

    private String gsDlfs;

    private String gsDlyhm;

    private String gsDzsbglxtgsqc;

    private String gsNsmm;

    private String gsNssblj;

    private String gsSbwz;

    private String gsSfzhm;

    private String gsSmmm;

    private String gsSmyhm;

    private String gsThmm;

    private String gsZcm;

    private String gsZjlx;

    private String gszgswjg;

    /**
     * isFdq is a String rather than a Boolean, so any text is accepted, including an empty value.
     */
    private String isFdq;

    private String jbrmc;

    private String jbrsfzh;

    private String jsdlfs;

    private String jsdlmm;

    private String jsdlyhm;

    private String kjzzId;

    private String oldNsrsbh;

    private String skpPassword;

    private String swsbh;

    private String taxPersonPhone;

    private String taxProxyPersonName;

    private String taxlayerNo;

    private String taxlayerType;

    private String ubangCompanyName;

    private String ubangNsrsbh;

    private String xzqhId;

    private String zrrDlmm;

    /**
     * Month and year are separate nullable Integers with no range check, so a month of 0 or 13
     * passes through unchanged.
     */
    private Integer ztStartMonth;

    private Integer ztStartYear;

}
