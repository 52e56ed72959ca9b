package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for Ficheiro complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Ficheiro">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="idFicheiro" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="idExterno" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="idCatalogo" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="idAplicacao" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="Versao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Extensao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Nome" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Descritivo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PalavrasChave" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Data" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="Url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Metadata" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Utilizador" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ContentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Tamanho" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="lstPermissoes" type="ArrayOfFicheiroPermissao" minOccurs="0"/>
 *         &lt;element name="File" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ficheiro", propOrder = { "idFicheiro", "idExterno", "idCatalogo", "idAplicacao", "versao", "extensao", "nome", "descritivo", "palavrasChave", "data", "url", "metadata", "utilizador", "contentType", "tamanho", "lstPermissoes", "file" })
public class Ficheiro {

	// The -1 default applies only when the element is present but empty on reading. An absent
	// element leaves the field null, so callers must handle both null and -1.
	@XmlElement(defaultValue = "-1")
	protected Long idFicheiro;
	// Same null-or-minus-one rule as idFicheiro.
	@XmlElement(defaultValue = "-1")
	protected Long idExterno;
	// Same null-or-minus-one rule as idFicheiro.
	@XmlElement(defaultValue = "-1")
	protected Long idCatalogo;
	// Same null-or-minus-one rule as idFicheiro.
	@XmlElement(defaultValue = "-1")
	protected Long idAplicacao;
	// From Versao onward, element names are capitalised, unlike the field names. Renaming a field
	// leaves the XML unchanged; editing the name attribute changes it.
	@XmlElement(name = "Versao")
	protected String versao;
	@XmlElement(name = "Extensao")
	protected String extensao;
	@XmlElement(name = "Nome")
	protected String nome;
	@XmlElement(name = "Descritivo")
	protected String descritivo;
	@XmlElement(name = "PalavrasChave")
	protected String palavrasChave;
	// Required by the schema. A null value is left out of the XML rather than rejected at this
	// point, so set it before sending.
	@XmlElement(name = "Data", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar data;
	@XmlElement(name = "Url")
	protected String url;
	@XmlElement(name = "Metadata")
	protected String metadata;
	@XmlElement(name = "Utilizador")
	protected String utilizador;
	@XmlElement(name = "ContentType")
	protected String contentType;
	// A primitive long, so Tamanho is always written. An unset size is sent as 0, and an absent
	// element also reads as 0.
	@XmlElement(name = "Tamanho")
	protected long tamanho;
	// With no name given, the element takes the field name lstPermissoes. A null value omits the
	// whole permission list, while an empty ArrayOfFicheiroPermissao sends an empty element.
	protected ArrayOfFicheiroPermissao lstPermissoes;
	// Sent as base64Binary text inside the message. The whole file content is held in memory both
	// when sending and when receiving.
	@XmlElement(name = "File")
	protected byte[] file;

	/**
	 * Gets the value of the idFicheiro property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getIdFicheiro() {
		return idFicheiro;
	}

	/**
	 * Sets the value of the idFicheiro property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setIdFicheiro(Long value) {
		this.idFicheiro = value;
	}

	/**
	 * Gets the value of the idExterno property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getIdExterno() {
		return idExterno;
	}

	/**
	 * Sets the value of the idExterno property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setIdExterno(Long value) {
		this.idExterno = value;
	}

	/**
	 * Gets the value of the idCatalogo property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getIdCatalogo() {
		return idCatalogo;
	}

	/**
	 * Sets the value of the idCatalogo property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setIdCatalogo(Long value) {
		this.idCatalogo = value;
	}

	/**
	 * Gets the value of the idAplicacao property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getIdAplicacao() {
		return idAplicacao;
	}

	/**
	 * Sets the value of the idAplicacao property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setIdAplicacao(Long value) {
		this.idAplicacao = value;
	}

	/**
	 * Gets the value of the versao property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersao() {
		return versao;
	}

	/**
	 * Sets the value of the versao property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersao(String value) {
		this.versao = value;
	}

	/**
	 * Gets the value of the extensao property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExtensao() {
		return extensao;
	}

	/**
	 * Sets the value of the extensao property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExtensao(String value) {
		this.extensao = value;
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
	 * Gets the value of the palavrasChave property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPalavrasChave() {
		return palavrasChave;
	}

	/**
	 * Sets the value of the palavrasChave property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPalavrasChave(String value) {
		this.palavrasChave = value;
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
		// The calendar is stored by reference, so later changes to the passed object also change
		// this Ficheiro.
		this.data = value;
	}

	/**
	 * Gets the value of the url property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Sets the value of the url property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUrl(String value) {
		this.url = value;
	}

	/**
	 * Gets the value of the metadata property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMetadata() {
		return metadata;
	}

	/**
	 * Sets the value of the metadata property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMetadata(String value) {
		this.metadata = value;
	}

	/**
	 * Gets the value of the utilizador property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUtilizador() {
		return utilizador;
	}

	/**
	 * Sets the value of the utilizador property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUtilizador(String value) {
		this.utilizador = value;
	}

	/**
	 * Gets the value of the contentType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * Sets the value of the contentType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContentType(String value) {
		this.contentType = value;
	}

	/**
	 * Gets the value of the tamanho property.
	 * 
	 */
	public long getTamanho() {
		return tamanho;
	}

	/**
	 * Sets the value of the tamanho property.
	 * 
	 */
	public void setTamanho(long value) {
		this.tamanho = value;
	}

	/**
	 * Gets the value of the lstPermissoes property.
	 * 
	 * @return possible object is {@link ArrayOfFicheiroPermissao }
	 * 
	 */
	public ArrayOfFicheiroPermissao getLstPermissoes() {
		return lstPermissoes;
	}

	/**
	 * Sets the value of the lstPermissoes property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfFicheiroPermissao }
	 * 
	 */
	public void setLstPermissoes(ArrayOfFicheiroPermissao value) {
		this.lstPermissoes = value;
	}

	/**
	 * Gets the value of the file property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getFile() {
		// Returns the stored array itself. Writing into the returned array changes this object's
		// content.
		return file;
	}

	/**
	 * Sets the value of the file property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setFile(byte[] value) {
		// Keeps the caller's array without copying it. Later changes the caller makes to that
		// array show up in this Ficheiro.
		this.file = value;
	}

}
