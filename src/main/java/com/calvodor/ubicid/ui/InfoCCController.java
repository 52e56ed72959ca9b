package com.calvodor.ubicid.ui;

import com.calvodor.ubicid.Log;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;

import org.poreid.CardFactory;
import org.poreid.CardNotPresentException;
import org.poreid.CardTerminalNotPresentException;
import org.poreid.POReIDException;
import org.poreid.SmartCardFileException;
import org.poreid.UnknownCardException;
import org.poreid.cc.CitizenCard;
import org.poreid.cc.CitizenCardAddressAttributes;
import org.poreid.cc.CitizenCardIdAttributes;
import org.poreid.cc.CitizenCardPhotoAttributes;
import org.poreid.dialogs.pindialogs.PinBlockedException;
import org.poreid.dialogs.pindialogs.PinEntryCancelledException;
import org.poreid.dialogs.pindialogs.PinTimeoutException;
import org.poreid.dialogs.selectcard.CanceledSelectionException;

/**
 * Reads a citizen card through POReID and caches the result as nested maps until freeCC clears it.
 */
public class InfoCCController {

    private Map _mapCC = null;

    public byte[] rawImage;

    /**
     * Returns the cached read without touching the card. It is null if nothing has been read yet,
     * or after freeCC.
     */
    public Map getCCNoRead() {
        return _mapCC;
    }

    /**
     * Reads the card only when nothing is cached. If readCC returns null, nothing is cached, and
     * the next call tries the card again.
     */
    public Map getCC() {
        if (_mapCC == null) {
            _mapCC = readCC();
        }
        return _mapCC;
    }

    /**
     * Drops the cached data so the next getCC reads the card again.
     */
    public void freeCC() {
        if (_mapCC != null) {
            _mapCC = null;
        }
    }

    /**
     * Builds a map with the keys CCID, CCAddress, CCPublicKey and CCFoto, each holding a map of
     * string values. It returns null when no card was obtained, whether CardFactory gave none or
     * failed. After a caught error reading a section it still returns the four maps, filled as far
     * as reading got. CCPublicKey is always empty here.
     */
    private Map readCC() {
        CitizenCard cc = null;
        Map mapCC = new HashMap();
        Map mapCCId = new HashMap();
        Map mapCCAddress = new HashMap();
        Map mapCCPublicKey = new HashMap();
        Map mapCCFoto = new HashMap();

        String param = null;
        try {

            cc = (CitizenCard) CardFactory.getCard();
            if (cc == null) {
                return null;
            }

            // ID
            try {
                // Each section has its own try, so a failure in one still lets the later sections
                // run. Entries put before the failure stay in the map.
                CitizenCardIdAttributes ccIdAttr = cc.getID();
                param = ccIdAttr.getAccidentalIndications();
                // Keys repeat the getter names exactly, including Heigh, so readers of the map
                // must use these spellings.
                mapCCId.put("AccidentalIndications", param);
                param = ccIdAttr.getCitizenFullName();
                mapCCId.put("CitizenFullName", param);
                param = ccIdAttr.getCivilianIdNumber();
                mapCCId.put("CivilianIdNumber", param);
                param = ccIdAttr.getCountry();
                mapCCId.put("Country", param);
                param = ccIdAttr.getDateOfBirth();
                mapCCId.put("DateOfBirth", param);
                param = ccIdAttr.getDocumentNumber();
                mapCCId.put("DocumentNumber", param);
                param = ccIdAttr.getDocumentNumberPAN();
                mapCCId.put("DocumentNumberPAN", param);
                param = ccIdAttr.getDocumentType();
                mapCCId.put("DocumentType", param);
                param = ccIdAttr.getDocumentVersion();
                mapCCId.put("DocumentVersion", param);
                param = ccIdAttr.getGender();
                mapCCId.put("Gender", param);
                param = ccIdAttr.getGivenNameFather();
                mapCCId.put("GivenNameFather", param);
                param = ccIdAttr.getGivenNameMother();
                mapCCId.put("GivenNameMother", param);
                param = ccIdAttr.getHealthNo();
                mapCCId.put("HealthNo", param);
                param = ccIdAttr.getHeigh();
                mapCCId.put("Heigh", param);
                param = ccIdAttr.getIssuingEntity();
                mapCCId.put("IssuingEntity", param);
                param = ccIdAttr.getLocalofRequest();
                mapCCId.put("LocalofRequest", param);
                param = ccIdAttr.getMrz1();
                mapCCId.put("Mrz1", param);
                param = ccIdAttr.getMrz2();
                mapCCId.put("Mrz2", param);
                param = ccIdAttr.getMrz3();
                mapCCId.put("Mrz3", param);
                param = ccIdAttr.getName();
                mapCCId.put("Name", param);
                param = ccIdAttr.getNationality();
                mapCCId.put("Nationality", param);
                param = ccIdAttr.getSocialSecurityNo();
                mapCCId.put("SocialSecurityNo", param);
                param = ccIdAttr.getSurname();
                mapCCId.put("Surname", param);
                param = ccIdAttr.getSurnameFather();
                mapCCId.put("SurnameFather", param);
                param = ccIdAttr.getSurnameMother();
                mapCCId.put("SurnameMother", param);
                param = ccIdAttr.getTaxNo();
                mapCCId.put("TaxNo", param);
                param = ccIdAttr.getValidityBeginDate();
                mapCCId.put("ValidityBeginDate", param);
                param = ccIdAttr.getValidityEndDate();
                mapCCId.put("ValidityEndDate", param);
            } catch (SmartCardFileException ex) {
                Log.error("[InfoCCController.readCC] Read ID - SmartCardFileException", ex);

            }
            // Address
            try {
                // Reading the address can involve a PIN prompt, which is why PIN exceptions are
                // caught here. Each one is logged, and the address map keeps whatever was read
                // before it.
                CitizenCardAddressAttributes ccAddressAttr = cc.getAddress();

                param = ccAddressAttr.getAbbreviatedBuildingType();
                mapCCAddress.put("AbbreviatedBuildingType", param);
                param = ccAddressAttr.getAbbreviatedStreetType();
                mapCCAddress.put("AbbreviatedStreetType", param);
                param = ccAddressAttr.getBuildingType();
                mapCCAddress.put("BuildingType", param);
                param = ccAddressAttr.getCivilParish();
                mapCCAddress.put("CivilParish", param);
                param = ccAddressAttr.getCivilParishCode();
                mapCCAddress.put("CivilParishCode", param);
                param = ccAddressAttr.getCountry();
                mapCCAddress.put("Country", param);
                param = ccAddressAttr.getCountryDescriptionF();
                mapCCAddress.put("CountryDescriptionF", param);
                param = ccAddressAttr.getDistrict();
                mapCCAddress.put("District", param);
                param = ccAddressAttr.getDistrictCode();
                mapCCAddress.put("DistrictCode", param);
                param = ccAddressAttr.getDoorNo();
                mapCCAddress.put("DoorNo", param);
                param = ccAddressAttr.getFloor();
                mapCCAddress.put("Floor", param);
                param = ccAddressAttr.getForeignAddress();
                mapCCAddress.put("ForeignAddress", param);
                param = ccAddressAttr.getForeignCity();
                mapCCAddress.put("ForeignCity", param);
                param = ccAddressAttr.getForeignRegion();
                mapCCAddress.put("ForeignRegion", param);
                param = ccAddressAttr.getGenAddressNo();
                mapCCAddress.put("GenAddressNo", param);
                param = ccAddressAttr.getGenAddressNoF();
                mapCCAddress.put("GenAddressNoF", param);
                param = ccAddressAttr.getLocality();
                mapCCAddress.put("Locality", param);
                param = ccAddressAttr.getLocalityF();
                mapCCAddress.put("LocalityF", param);
                param = ccAddressAttr.getMunicipality();
                mapCCAddress.put("Municipality", param);
                param = ccAddressAttr.getMunicipalityCode();
                mapCCAddress.put("MunicipalityCode", param);
                param = ccAddressAttr.getPlace();
                mapCCAddress.put("Place", param);
                param = ccAddressAttr.getPostalCodeF();
                mapCCAddress.put("PostalCodeF", param);
                param = ccAddressAttr.getPostalLocality();
                mapCCAddress.put("PostalLocality", param);
                param = ccAddressAttr.getSide();
                mapCCAddress.put("Side", param);
                param = ccAddressAttr.getStreetName();
                mapCCAddress.put("StreetName", param);
                param = ccAddressAttr.getStreetType();
                mapCCAddress.put("StreetType", param);
                param = ccAddressAttr.getZip3();
                mapCCAddress.put("Zip3", param);
                param = ccAddressAttr.getZip4();
                mapCCAddress.put("Zip4", param);

            } catch (PinTimeoutException ex) {
                Log.error("[InfoCCController.readCC] Read address - PinTimeoutException", ex);
            } catch (PinEntryCancelledException ex) {
                Log.error("[InfoCCController.readCC] Read address - PinEntryCancelledException", ex);
            } catch (PinBlockedException ex) {
                Log.error("[InfoCCController.readCC] Read address - PinBlockedException", ex);
            } catch (POReIDException ex) {
                Log.error("[InfoCCController.readCC] Read address - POReIDException", ex);
            }
            // Foto
            try {
                CitizenCardPhotoAttributes ccFotoAttr = cc.getPhotoData();
                // rawImage is set only when the photo is read, so after a failed read it still
                // holds the bytes from an earlier one.
                rawImage = ccFotoAttr.getPhoto();

                // Stored as Base64 text under Encoded, so the map holds only strings.
                param = DatatypeConverter.printBase64Binary(ccFotoAttr.getPhoto());
                mapCCFoto.put("Encoded", param);

            } catch (SmartCardFileException ex) {
                Log.error("[InfoCCController.readCC] Read Foto - SmartCardFileException", ex);
            }
        } catch (CardTerminalNotPresentException ex) {
            Log.error("[InfoCCController.readCC] Get Card - CardTerminalNotPresentException", ex);
        } catch (UnknownCardException ex) {
            Log.error("[InfoCCController.readCC] Get Card - UnknownCardException", ex);
        } catch (CardNotPresentException ex) {
            Log.error("[InfoCCController.readCC] Get Card - CardNotPresentException", ex);
        } catch (CanceledSelectionException ex) {
            Log.error("[InfoCCController.readCC] Get Card - CanceledSelectionException", ex);
        } catch (POReIDException ex) {
            Log.error("[InfoCCController.readCC] Get Card - POReIDException", ex);
        } finally {
            // The card is closed on every path once it was obtained, including after a caught
            // error.
            if (cc != null) {
                try {
                    cc.close();
                } catch (POReIDException ex) {
                    Log.error("[InfoCCController.readCC] Close CC.", ex);
                }
            }
        }
        if (cc == null) {
            return null;
        }
        // Also reached after a section's caught error, so callers get all four sub-maps even when
        // some are empty.
        mapCC.put("CCID", mapCCId);
        mapCC.put("CCAddress", mapCCAddress);

        mapCC.put("CCPublicKey", mapCCPublicKey);
        mapCC.put("CCFoto", mapCCFoto);

        return mapCC;
    }

    /**
     * Precondition: a successful getCC, so that _mapCC is set and its CCFoto entry is a HashMap.
     * This adds jpegEncoded next to Encoded, and a second call replaces it.
     */
    public void setJpegEncodedImage(byte[] buff) {
        Log.debug("[InfoCCController.setJpegEncodedImage] set buffer len: " + (buff == null ? "NULL" : String.valueOf(buff.length)));
        ((HashMap) (_mapCC.get("CCFoto"))).put("jpegEncoded", DatatypeConverter.printBase64Binary(buff));
    }

}
