// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.cc;

import java.util.Properties;

public class CitizenCardAddressAttributes extends AtributosDoCartao {

    CitizenCardAddressAttributes(Properties dados) {
        // Each getter reads morada.<name> from cartao.properties and gives an empty string when
        // that key is absent, whereas the real class reads the field from the card.
        super(dados, "morada.");
    }

    public String getAbbreviatedBuildingType() {
        return get("AbbreviatedBuildingType");
    }

    public String getAbbreviatedStreetType() {
        return get("AbbreviatedStreetType");
    }

    public String getBuildingType() {
        return get("BuildingType");
    }

    public String getCivilParish() {
        return get("CivilParish");
    }

    public String getCivilParishCode() {
        return get("CivilParishCode");
    }

    public String getCountry() {
        return get("Country");
    }

    public String getCountryDescriptionF() {
        return get("CountryDescriptionF");
    }

    public String getDistrict() {
        return get("District");
    }

    public String getDistrictCode() {
        return get("DistrictCode");
    }

    public String getDoorNo() {
        return get("DoorNo");
    }

    public String getFloor() {
        return get("Floor");
    }

    public String getForeignAddress() {
        return get("ForeignAddress");
    }

    public String getForeignCity() {
        return get("ForeignCity");
    }

    public String getForeignRegion() {
        return get("ForeignRegion");
    }

    public String getGenAddressNo() {
        return get("GenAddressNo");
    }

    public String getGenAddressNoF() {
        return get("GenAddressNoF");
    }

    public String getLocality() {
        return get("Locality");
    }

    public String getLocalityF() {
        return get("LocalityF");
    }

    public String getMunicipality() {
        return get("Municipality");
    }

    public String getMunicipalityCode() {
        return get("MunicipalityCode");
    }

    public String getPlace() {
        return get("Place");
    }

    public String getPostalCodeF() {
        return get("PostalCodeF");
    }

    public String getPostalLocality() {
        return get("PostalLocality");
    }

    public String getSide() {
        return get("Side");
    }

    public String getStreetName() {
        return get("StreetName");
    }

    public String getStreetType() {
        return get("StreetType");
    }

    public String getZip3() {
        return get("Zip3");
    }

    public String getZip4() {
        return get("Zip4");
    }
}
