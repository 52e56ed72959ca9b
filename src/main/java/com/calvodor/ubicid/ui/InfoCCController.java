/*
 * Reads a citizen card's identity, address and photo through the poreid library into nested maps
 * of values and caches the result in _mapCC. getCC reads the card only while the cache is empty,
 * getCCNoRead returns the cache without touching the card, and freeCC empties it so that the next
 * getCC reads the card again. setJpegEncodedImage writes into the cached photo map, so it must
 * come after a getCC that returned a map. The raw photo bytes are also kept in rawImage.
 */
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

public class InfoCCController {

    /**
     * Null until a read succeeds, and again after freeCC; readCC returning null leaves it null.
     */
    private Map _mapCC = null;

    /**
     * Set to the photo bytes each time the photo section is read; freeCC does not clear it.
     */
    public byte[] rawImage;

    /**
     * May return null when no read has succeeded or after freeCC.
     */
    public Map getCCNoRead() {
        return _mapCC;
    }

    public Map getCC() {
        // A null result from readCC is not cached, so each later call tries the card again.
        if (_mapCC == null) {
            _mapCC = readCC();
        }
        return _mapCC;
    }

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
        // Declared outside the try so that finally can close the card and the check after the try
        // can tell whether a card was obtained.
        CitizenCard cc = null;
        Map mapCC = new HashMap();
        Map mapCCId = new HashMap();
        Map mapCCAddress = new HashMap();
        Map mapCCPublicKey = new HashMap();
        Map mapCCFoto = new HashMap();

        try {

            cc = (CitizenCard) CardFactory.getCard();
            if (cc == null) {
                return null;
            }

            // ID
            try {
                // Each section has its own try, so a SmartCardFileException in this one is logged
                // and reading continues with the address.
                CitizenCardIdAttributes ccIdAttr = cc.getID();
                mapCCId.put("AccidentalIndications", ccIdAttr.getAccidentalIndications());
                mapCCId.put("CitizenFullName", ccIdAttr.getCitizenFullName());
                mapCCId.put("CivilianIdNumber", ccIdAttr.getCivilianIdNumber());
                mapCCId.put("Country", ccIdAttr.getCountry());
                mapCCId.put("DateOfBirth", ccIdAttr.getDateOfBirth());
                mapCCId.put("DocumentNumber", ccIdAttr.getDocumentNumber());
                mapCCId.put("DocumentNumberPAN", ccIdAttr.getDocumentNumberPAN());
                mapCCId.put("DocumentType", ccIdAttr.getDocumentType());
                mapCCId.put("DocumentVersion", ccIdAttr.getDocumentVersion());
                mapCCId.put("Gender", ccIdAttr.getGender());
                mapCCId.put("GivenNameFather", ccIdAttr.getGivenNameFather());
                mapCCId.put("GivenNameMother", ccIdAttr.getGivenNameMother());
                mapCCId.put("HealthNo", ccIdAttr.getHealthNo());
                mapCCId.put("Heigh", ccIdAttr.getHeigh());
                mapCCId.put("IssuingEntity", ccIdAttr.getIssuingEntity());
                mapCCId.put("LocalofRequest", ccIdAttr.getLocalofRequest());
                mapCCId.put("Mrz1", ccIdAttr.getMrz1());
                mapCCId.put("Mrz2", ccIdAttr.getMrz2());
                mapCCId.put("Mrz3", ccIdAttr.getMrz3());
                mapCCId.put("Name", ccIdAttr.getName());
                mapCCId.put("Nationality", ccIdAttr.getNationality());
                mapCCId.put("SocialSecurityNo", ccIdAttr.getSocialSecurityNo());
                mapCCId.put("Surname", ccIdAttr.getSurname());
                mapCCId.put("SurnameFather", ccIdAttr.getSurnameFather());
                mapCCId.put("SurnameMother", ccIdAttr.getSurnameMother());
                mapCCId.put("TaxNo", ccIdAttr.getTaxNo());
                mapCCId.put("ValidityBeginDate", ccIdAttr.getValidityBeginDate());
                mapCCId.put("ValidityEndDate", ccIdAttr.getValidityEndDate());
            } catch (SmartCardFileException ex) {
                Log.error("[InfoCCController.readCC] Read ID - SmartCardFileException", ex);

            }
            // Address
            try {
                // Only this section catches the PIN timeout, cancelled and blocked exceptions. Any
                // of them, or another POReIDException, is logged, and the photo is still read
                // afterwards.
                CitizenCardAddressAttributes ccAddressAttr = cc.getAddress();

                mapCCAddress.put("AbbreviatedBuildingType", ccAddressAttr.getAbbreviatedBuildingType());
                mapCCAddress.put("AbbreviatedStreetType", ccAddressAttr.getAbbreviatedStreetType());
                mapCCAddress.put("BuildingType", ccAddressAttr.getBuildingType());
                mapCCAddress.put("CivilParish", ccAddressAttr.getCivilParish());
                mapCCAddress.put("CivilParishCode", ccAddressAttr.getCivilParishCode());
                mapCCAddress.put("Country", ccAddressAttr.getCountry());
                mapCCAddress.put("CountryDescriptionF", ccAddressAttr.getCountryDescriptionF());
                mapCCAddress.put("District", ccAddressAttr.getDistrict());
                mapCCAddress.put("DistrictCode", ccAddressAttr.getDistrictCode());
                mapCCAddress.put("DoorNo", ccAddressAttr.getDoorNo());
                mapCCAddress.put("Floor", ccAddressAttr.getFloor());
                mapCCAddress.put("ForeignAddress", ccAddressAttr.getForeignAddress());
                mapCCAddress.put("ForeignCity", ccAddressAttr.getForeignCity());
                mapCCAddress.put("ForeignRegion", ccAddressAttr.getForeignRegion());
                mapCCAddress.put("GenAddressNo", ccAddressAttr.getGenAddressNo());
                mapCCAddress.put("GenAddressNoF", ccAddressAttr.getGenAddressNoF());
                mapCCAddress.put("Locality", ccAddressAttr.getLocality());
                mapCCAddress.put("LocalityF", ccAddressAttr.getLocalityF());
                mapCCAddress.put("Municipality", ccAddressAttr.getMunicipality());
                mapCCAddress.put("MunicipalityCode", ccAddressAttr.getMunicipalityCode());
                mapCCAddress.put("Place", ccAddressAttr.getPlace());
                mapCCAddress.put("PostalCodeF", ccAddressAttr.getPostalCodeF());
                mapCCAddress.put("PostalLocality", ccAddressAttr.getPostalLocality());
                mapCCAddress.put("Side", ccAddressAttr.getSide());
                mapCCAddress.put("StreetName", ccAddressAttr.getStreetName());
                mapCCAddress.put("StreetType", ccAddressAttr.getStreetType());
                mapCCAddress.put("Zip3", ccAddressAttr.getZip3());
                mapCCAddress.put("Zip4", ccAddressAttr.getZip4());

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
                // If getPhotoData throws, rawImage keeps the bytes from an earlier read and
                // mapCCFoto stays without an Encoded entry.
                CitizenCardPhotoAttributes ccFotoAttr = cc.getPhotoData();
                rawImage = ccFotoAttr.getPhoto();

                // The photo bytes are stored as a Base64 string under Encoded.
                mapCCFoto.put("Encoded", DatatypeConverter.printBase64Binary(ccFotoAttr.getPhoto()));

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
            // Runs on every path once a card was obtained, so the card is closed before the maps
            // are returned. A close failure is only logged and does not stop the result from being
            // returned.
            if (cc != null) {
                try {
                    cc.close();
                } catch (POReIDException ex) {
                    Log.error("[InfoCCController.readCC] Close CC.", ex);
                }
            }
        }
        // A card that was obtained yields the map even if every section failed; only a missing
        // card yields null.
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
     * Adds a Base64 copy of buff under jpegEncoded, beside Encoded, in the CCFoto map of the
     * cached result. readCC puts a CCFoto HashMap in every map it returns, but _mapCC must be
     * non-null when this is called.
     */
    public void setJpegEncodedImage(byte[] buff) {
        // Logs the buffer length, or NULL when no buffer is passed.
        Log.debug("[InfoCCController.setJpegEncodedImage] set buffer len: " + (buff == null ? "NULL" : String.valueOf(buff.length)));
        ((HashMap) (_mapCC.get("CCFoto"))).put("jpegEncoded", DatatypeConverter.printBase64Binary(buff));
    }

}
