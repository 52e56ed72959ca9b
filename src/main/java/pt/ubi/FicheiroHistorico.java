package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for FicheiroHistorico complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FicheiroHistorico">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="idFicheiroHistorico" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="idFicheiro" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="Nome" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Descritivo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Data" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="versaohistorico" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="datahistorico" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="contenttype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FicheiroHistorico", propOrder = { "idFicheiroHistorico", "idFicheiro", "nome", "descritivo", "data", "versaohistorico", "datahistorico", "contenttype" })
public class FicheiroHistorico {

	// idFicheiroHistorico, idFicheiro and versaohistorico are primitives with no name given. Their
	// elements use the field names as written, are always marshalled, and read as 0 when absent.
	protected long idFicheiroHistorico;
	protected long idFicheiro;
	@XmlElement(name = "Nome")
	protected String nome;
	@XmlElement(name = "Descritivo")
	protected String descritivo;
	// Required dateTime. A null value is left out of the XML rather than rejected here, so it must
	// be set before sending.
	@XmlElement(name = "Data", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar data;
	protected int versaohistorico;
	// The element name comes from the field: lower-case datahistorico, unlike the capitalised Data
	// above. Renaming this field renames the element. Like Data, a null value is dropped from the
	// XML.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar datahistorico;
	// This is all lower case, unlike ContentType in Ficheiro, so the two map to different element
	// names. A null value omits the element.
	protected String contenttype;

	/**
	 * Gets the value of the idFicheiroHistorico property.
	 * 
	 */
	public long getIdFicheiroHistorico() {
		return idFicheiroHistorico;
	}

	/**
	 * Sets the value of the idFicheiroHistorico property.
	 * 
	 */
	public void setIdFicheiroHistorico(long value) {
		this.idFicheiroHistorico = value;
	}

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
	 * Gets the value of the nome property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * Sets the value of the nome property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNome(String value) {
		this.nome = value;
	}

	/**
	 * Gets the value of the descritivo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescritivo() {
		return descritivo;
	}

	/**
	 * Sets the value of the descritivo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescritivo(String value) {
		this.descritivo = value;
	}

	/**
	 * Gets the value of the data property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getData() {
		return data;
	}

	/**
	 * Sets the value of the data property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setData(XMLGregorianCalendar value) {
		this.data = value;
	}

	/**
	 * Gets the value of the versaohistorico property.
	 * 
	 */
	public int getVersaohistorico() {
		return versaohistorico;
	}

	/**
	 * Sets the value of the versaohistorico property.
	 * 
	 */
	public void setVersaohistorico(int value) {
		this.versaohistorico = value;
	}

	/**
	 * Gets the value of the datahistorico property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDatahistorico() {
		return datahistorico;
	}

	/**
	 * Sets the value of the datahistorico property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDatahistorico(XMLGregorianCalendar value) {
		this.datahistorico = value;
	}

	/**
	 * Gets the value of the contenttype property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContenttype() {
		return contenttype;
	}

	/**
	 * Sets the value of the contenttype property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContenttype(String value) {
		this.contenttype = value;
	}

}
