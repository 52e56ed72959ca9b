package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for FicheiroPublico complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FicheiroPublico">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdFicheiro" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="Validade" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="HashKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FicheiroPublico", propOrder = { "idFicheiro", "validade", "hashKey" })
public class FicheiroPublico {

	// The element is capitalised here as IdFicheiro, unlike idFicheiro in Ficheiro, so the names
	// are not interchangeable. As a primitive it is always sent, and it reads as 0 when absent.
	@XmlElement(name = "IdFicheiro")
	protected long idFicheiro;
	// Required dateTime. A null value is left out of the XML rather than rejected at this point,
	// so set it before sending.
	@XmlElement(name = "Validade", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar validade;
	// Optional. A null value omits the HashKey element entirely.
	@XmlElement(name = "HashKey")
	protected String hashKey;

	/**
	 * Gets the value of the idFicheiro property.
	 * 
	 */
	public long getIdFicheiro() {
		return idFicheiro;
	}

	/**
	 * Sets the value of the idFicheiro property.
	 * 
	 */
	public void setIdFicheiro(long value) {
		this.idFicheiro = value;
	}

	/**
	 * Gets the value of the validade property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getValidade() {
		return validade;
	}

	/**
	 * Sets the value of the validade property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setValidade(XMLGregorianCalendar value) {
		this.validade = value;
	}

	/**
	 * Gets the value of the hashKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHashKey() {
		return hashKey;
	}

	/**
	 * Sets the value of the hashKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHashKey(String value) {
		this.hashKey = value;
	}

}
