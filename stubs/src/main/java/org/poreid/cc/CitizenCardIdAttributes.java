// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.cc;

import java.util.Properties;

public class CitizenCardIdAttributes extends AtributosDoCartao {

    CitizenCardIdAttributes(Properties dados) {
        // Each getter reads id.<name> from cartao.properties and gives an empty string when that
        // key is absent, whereas the real class reads the field from the card.
        super(dados, "id.");
    }

    public String getAccidentalIndications() {
        return get("AccidentalIndications");
    }

    public String getCitizenFullName() {
        return get("CitizenFullName");
    }

    public String getCivilianIdNumber() {
        return get("CivilianIdNumber");
    }

    public String getCountry() {
        return get("Country");
    }

    public String getDateOfBirth() {
        return get("DateOfBirth");
    }

    public String getDocumentNumber() {
        return get("DocumentNumber");
    }

    public String getDocumentNumberPAN() {
        return get("DocumentNumberPAN");
    }

    public String getDocumentType() {
        return get("DocumentType");
    }

    public String getDocumentVersion() {
        return get("DocumentVersion");
    }

    public String getGender() {
        return get("Gender");
    }

    public String getGivenNameFather() {
        return get("GivenNameFather");
    }

    public String getGivenNameMother() {
        return get("GivenNameMother");
    }

    public String getHealthNo() {
        return get("HealthNo");
    }

    public String getHeigh() {
        return get("Heigh");
    }

    public String getIssuingEntity() {
        return get("IssuingEntity");
    }

    public String getLocalofRequest() {
        return get("LocalofRequest");
    }

    public String getMrz1() {
        return get("Mrz1");
    }

    public String getMrz2() {
        return get("Mrz2");
    }

    public String getMrz3() {
        return get("Mrz3");
    }

    public String getName() {
        return get("Name");
    }

    public String getNationality() {
        return get("Nationality");
    }

    public String getSocialSecurityNo() {
        return get("SocialSecurityNo");
    }

    public String getSurname() {
        return get("Surname");
    }

    public String getSurnameFather() {
        return get("SurnameFather");
    }

    public String getSurnameMother() {
        return get("SurnameMother");
    }

    public String getTaxNo() {
        return get("TaxNo");
    }

    public String getValidityBeginDate() {
        return get("ValidityBeginDate");
    }

    public String getValidityEndDate() {
        return get("ValidityEndDate");
    }
}
