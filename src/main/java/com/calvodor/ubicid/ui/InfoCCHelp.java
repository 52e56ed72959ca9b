package com.calvodor.ubicid.ui;

/**
 * This is a Java Help Class for the Most use RAW Data storaged in the Citizem Card.
 * <p>**Map Structure**<BR>
 * * Result Map <br/>
 * -- <code>Map{<b>InfoCCHelp</b>.CCXXXX.<b>InfoCCHelp</b>.CCXXXX_XXXX=<i>VALUES</i>}</code><BR>
 * * VALUES can be a String (the value) or other Map<br/>
 * @see InfoCCHelp
 */
public class InfoCCHelp {

    /**
     * Add in URL to Read the card and show the data
     */
    public static final String CC_URL_READ = "/readcc";

    /**
     * Add in URL to Read the card and return the data in JSON format and the CC image stored
     */
    public static final String CC_URL_GET = "/getcc";

    /**
     * Name of the Session Param in the POST Form.
     * @see #CC_URL_GET
     */
    public static final String CC_REQUEST_SESSION = "session";
    /**
     * Name of the Param used in the POST Form.<br/>
     * Can only be one of the values that exist in the InfoCCHelp.CC_ID_* fields
     * @see #CC_URL_GET
     */
    public static final String CC_REQUEST_PARAM = "requestparam";
    /**
     * Name of the value in the POST Form.<br/>
     * This value is the sensitive information and SHOULD NOT be sent.<br/>
     * This value should correspond to the one that exists in the Card for
     * the {@link #CC_REQUEST_PARAM}
     * @see #CC_URL_GET
     */
    public static final String CC_REQUEST_VALUE = "requestvalue";
    /**
     * Name of the POST Form param that defines the window TimeOut time.
     */
    public static final String CC_REQUEST_TIMEOUT = "timeout";

    //  ===== CC ID [<b>InfoCCHelp.CC_ID</b>] ===============================================
    /**
     * Main key of all the Identity Information that can be read from the Card.
     * This data exists in the main document, in the Chip of the Card, plain text.<p>
     * All person information is stored in this key, you can access this information
     * using <code>InfoCCHelp.CC_ID_*</code> keys composed in the Map.
     * <p/>
     * @see InfoCCHelp
     */
    public static final String CC_ID = "CCID";
    /**
     * (String)<br/>
     * Flag of the Accidental Indications field ("1" or "0" value)
     * @see #CC_ID
     */
    public static final String CC_ID_AccidentalIndications = "AccidentalIndications"; // ("1" or "0" value)
    /**
     * (String)<br/>
     * The full Name of the person stored in the card for the respective person.
     * @see #CC_ID
     */
    public static final String CC_ID_CitizenFullName = "CitizenFullName";
    /**
     * (String)<br/>
     * Value of the Civilian ID number, this is the CC Number to use with a prefix for
     * identification purposes.
     * @see #CC_ID
     */
    public static final String CC_ID_CivilianIdNumber = "CivilianIdNumber";
    /**
     * (String)<br/>
     * Country code type of the identification of the Card HOLDER
     * @see #CC_ID
     */
    public static final String CC_ID_Country = "Country";
    /**
     * (String)<br/>
     * Date of Birth of the Card HOLDER. The data is encoded in the following
     * presentation (YYYYMMDD)
     * @see #CC_ID
     */
    public static final String CC_ID_DateOfBirth = "DateOfBirth";
    /**
     * (String)<br/>
     * Number of the card. 9 chars (number) + 1 char (reg ISO 7064)
     * @see #CC_ID
     */
    public static final String CC_ID_DocumentNumber = "DocumentNumber";
    /**
     * (String)<br/>
     * PAN printed number.
     * @see #CC_ID
     */
    public static final String CC_ID_DocumentNumberPAN = "DocumentNumberPAN"; // PAN
    /**
     * (String)<br/>
     * Type of the document that is being used and presented + Master File Version.
     * @see #CC_ID
     */
    public static final String CC_ID_DocumentType = "DocumentType";
    /**
     * (String)<br/>
     * Constant string of value “1” representing the version of MRZ used
     * @see #CC_ID
     */
    public static final String CC_ID_DocumentVersion = "DocumentVersion";
    /**
     * (String)<br/>
     * Gender of the Card HOLDER. Letter according to the ISO 5218.
     * Where values are: 0 to Unknown (Not specified), 1 to Male, 2 to Female, 9 to Not applicable
     * @see #CC_ID
     */
    public static final String CC_ID_Gender = "Gender";
    /**
     * (String)<br/>
     * Given name of the Card HOLDER Father.
     * @see #CC_ID
     */
    public static final String CC_ID_GivenNameFather = "GivenNameFather";
    /**
     * (String)<br/>
     * Given name of the Card HOLDER Mother.
     * @see #CC_ID
     */
    public static final String CC_ID_GivenNameMother = "GivenNameMother";
    /**
     * (String)<br/>
     * Health Number.
     * @see #CC_ID
     */
    public static final String CC_ID_HealthNo = "HealthNo";
    /**
     * (String)<br/>
     * Heigh of the Card HOLDER.
     * @see #CC_ID
     */
    public static final String CC_ID_Heigh = "Heigh";
    /**
     * (String)<br/>
     * Name of the Entity that issued and generated the Card.
     * @see #CC_ID
     */
    public static final String CC_ID_IssuingEntity = "IssuingEntity";
    /**
     * (String)<br/>
     * Local where the Card was requested
     * @see #CC_ID
     */
    public static final String CC_ID_LocalofRequest = "LocalofRequest";
    /**
     * (String)<br/>
     * Machine Readable Zone Line-1 plain text.
     * @see #CC_ID
     */
    public static final String CC_ID_Mrz1 = "Mrz1";
    /**
     * (String)<br/>
     * Machine Readable Zone Line-2 plain text.
     * @see #CC_ID
     */
    public static final String CC_ID_Mrz2 = "Mrz2";
    /**
     * (String)<br/>
     * Machine Readable Zone Line-3 plain text.
     * @see #CC_ID
     */
    public static final String CC_ID_Mrz3 = "Mrz3";
    /**
     * (String)<br/>
     * Card HOLDER Given names.
     * @see #CC_ID
     */
    public static final String CC_ID_Name = "Name";
    /**
     * (String)<br/>
     * Country Code Nationality of the Card HOLDER. Letter according to the ISO 3166-1 alpha 3
     * @see #CC_ID
     */
    public static final String CC_ID_Nationality = "Nationality";
    /**
     * (String)<br/>
     * Social Security number.
     * @see #CC_ID
     */
    public static final String CC_ID_SocialSecurityNo = "SocialSecurityNo";
    /**
     * (String)<br/>
     * Surname(s) of the Card HOLDER.
     * @see #CC_ID
     */
    public static final String CC_ID_Surname = "Surname";
    /**
     * (String)<br/>
     * Surname of the Card HOLDER Father.
     * @see #CC_ID
     */
    public static final String CC_ID_SurnameFather = "SurnameFather";
    /**
     * (String)<br/>
     * Surname of the Card HOLDER Mother.
     * @see #CC_ID
     */
    public static final String CC_ID_SurnameMother = "SurnameMother";
    /**
     * (String)<br/>
     * Tax Number of the Card HOLDER.
     * @see #CC_ID
     */
    public static final String CC_ID_TaxNo = "TaxNo";
    /**
     * (String)<br/>
     * Date of Validity of the Card, when is was considered valid, will be valid from this date.
     * @see #CC_ID
     */
    public static final String CC_ID_ValidityBeginDate = "ValidityBeginDate";
    /**
     * (String)<br/>
     * Date and Time of validity of the Card, the Card will be valid until this date/time
     * @see #CC_ID
     */
    public static final String CC_ID_ValidityEndDate = "ValidityEndDate";

    //  ===== CC Address [<b>InfoCCHelp.CC_ADDRESS</b>] ===============================================
    /**
     * Main key to access the Address information.
     * All the Address information is stored with this key,
     * inside the Map you can found InfoCCHelp.CC_ADDRESS_* keys that
     * will give you access to the keys with address information:
     * <p/>
     * @see InfoCCHelp
     */
    public static final String CC_ADDRESS = "CCAddress";
    /**
     * (String)<br/>
     * code of the abbreviation of the Building Type
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_AbbreviatedBuildingType = "AbbreviatedBuildingType";
    /**
     * (String)<br/>
     * code of the street type abbreviation.
     * (Tip Porta + Via)
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_AbbreviatedStreetType = "AbbreviatedStreetType"; //(Tip Porta + Via)
    /**
     * (String)<br/>
     * code of the Building Type
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_BuildingType = "BuildingType"; //(Tipo) 1: Conjunto de vários edifícios (Aldeamento) 2: Condomínio (independentemente do n.º de pisos) 3: Edifício com mais de um piso 4: Edifício em banda 5: Predio 9: N/A
    /**
     * (String)<br/>
     * Code of the Freguesia of the address.
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_CivilParish = "CivilParish";
    /**
     * (String)<br/>
     * Code of the Freguesia, same code of above without description.
     * This code is commonly used.
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_CivilParishCode = "CivilParishCode";
    /**
     * (String)<br/>
     * Code of the Portuguese Country for ISO3166 the value must always be "PRT" (3 char Code ISO 3166-1 alpha 3 code)
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_Country = "Country";
    /**
     * (String)<br/>
     * Name of the Country if the Card holder LIVES OUT OF PORTUGAL.
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_CountryDescriptionF = "CountryDescriptionF";
    /**
     * (String)<br/>
     * Name of the district of the address. Like "PORTO", "LISBOA", "FARO"
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_District = "District";
    /**
     * (String)<br/>
     * Code of the district of the address.
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_DistrictCode = "DistrictCode";
    /**
     * (String)<br/>
     * Code of the Door in the address
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_DoorNo = "DoorNo";
    /**
     * (String)<br/>
     * Floor in the address
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_Floor = "Floor";
    /**
     * (String)<br/>
     * Flag indicating if the Card holder lives out of Portugal ("1" or "0" value)
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_ForeignAddress = "ForeignAddress"; //("1" or "0" value)
    /**
     * (String)<br/>
     * the City of the Address if the Card holder lives foreign.
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_ForeignCity = "ForeignCity"; //(String)
    /**
     * (String)<br/>
     * the Region of the Address if the Card holder lives foreign.
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_ForeignRegion = "ForeignRegion"; //(String)
    /**
     * (String)<br/>
     * Amount of info for "GIR string"
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_GenAddressNo = "GenAddressNo";
    /**
     * (String)<br/>
     * Value of DoorNum + Tipo (Numero de Porta)
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_GenAddressNoF = "GenAddressNoF";
    /**
     * Full "GIR string" from the Citizen Card and the Given address
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_Locality = "Locality";
    /**
     * Full "GIR string" from the Citizen Card without number and code information
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_LocalityF = "LocalityF";
    /**
     * Name of the Concelho of the address
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_Municipality = "Municipality";
    /**
     * Code of the Concelho of the address
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_MunicipalityCode = "MunicipalityCode";
    /**
     * Complete address in text format (FREE) up to 70 Chars (optional, if you have it use it just like it was written in the doc.)
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_Place = "Place"; //(String)
    /**
     * Postal Code of the address
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_PostalCodeF = "PostalCodeF";
    /**
     * Name of the City or Locality of the address
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_PostalLocality = "PostalLocality";
    /**
     * Side (L/D)
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_Side = "Side";
    /**
     * Complete Description GIR value of the Street
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_StreetName = "StreetName";
    /**
     * Description of the Street ex. "Rua", "Avenida", "Praça"
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_StreetType = "StreetType";
    /**
     * 3 first numbers of the PostalCode of the address
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_Zip3 = "Zip3";
    /**
     * 4 Final numbers of the PostalCode of the address
     * @see #CC_ADDRESS
     */
    public static final String CC_ADDRESS_Zip4 = "Zip4";

    //  ===== CC Public Key [<b>InfoCCHelp.CC_PUBLICKEY</b>] ===============================================
    /**
     * Main key to access the Citizen Card Public Key information.
     * <p><b>This information is optional.</b>
     * This is the PK of the Citizen Card X.509 Certificate.
     * <p/>
     * @see InfoCCHelp
     */
    public static final String CC_PUBLICKEY = "CCPublicKey";
    /**
     * (String)<br/>
     * Algorithm of the Key. Ex. RSA
     * @see #CC_PUBLICKEY
     */
    public static final String CC_PUBLICKEY_Algorithm = "Algorithm";
    /**
     * (String)<br/>
     * Format of the Key. Ex. X.509
     * @see #CC_PUBLICKEY
     */
    public static final String CC_PUBLICKEY_Format = "Format";
    /**
     * (String)<br/>
     * Hex String of the Public Key Encoded value.
     * @see #CC_PUBLICKEY
     */
    public static final String CC_PUBLICKEY_Encoded = "Encoded";


    //  ===== CC Image [<b>InfoCCHelp.CC_FOTO</b>] ===============================================
    /**
     * Main key to access the Citizen Card Image information.
     * <p>If the data is in a Map you can simply ask for the keys InfoCCHelp.CC_FOTO_* that will</p>
     * <p>give you access to the required values</p>
     * @see InfoCCHelp
     */
    public static final String CC_FOTO = "CCFoto";
    /**
     * (String)<br/>
     * Encoded value of the photo as stored in the Card.
     * @see #CC_FOTO
     */
    public static final String CC_FOTO_Encoded = "Encoded";
    /**
     * (String)<br/>
     * JPEG encoded value that can be use from the RAW data in an HTML Image
     * @see #CC_FOTO
     */
    public static final String CC_FOTO_JpegEncoded = "jpegEncoded";

}
