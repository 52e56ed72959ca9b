package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fich" type="{http://www.ubi.pt/}Ficheiro" minOccurs="0"/>
 *         &lt;element name="idProposta" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Ano" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fich", "idProposta", "ano" })
@XmlRootElement(name = "SetRequesicaoGDUBI")
public class SetRequesicaoGDUBI {

	// Optional Ficheiro. A null fich omits the element, leaving only idProposta and Ano in the
	// request.
	protected Ficheiro fich;
	// The field is named idProposta here as well, and that is the element name sent under
	// SetRequesicaoGDUBI. Renaming it changes the message. It defaults to 0 and is always written.
	protected int idProposta;
	// Ano is capitalised on the wire, while propOrder lists the field name ano. The value defaults
	// to 0 and is always sent.
	@XmlElement(name = "Ano")
	protected int ano;

	/**
	 * Gets the value of the fich property.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getFich() {
		return fich;
	}

	/**
	 * Sets the value of the fich property.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setFich(Ficheiro value) {
		this.fich = value;
	}

	/**
	 * Gets the value of the idProposta property.
	 * 
	 */
	public int getIdProposta() {
		return idProposta;
	}

	/**
	 * Sets the value of the idProposta property.
	 * 
	 */
	public void setIdProposta(int value) {
		this.idProposta = value;
	}

	/**
	 * Gets the value of the ano property.
	 * 
	 */
	public int getAno() {
		return ano;
	}

	/**
	 * Sets the value of the ano property.
	 * 
	 */
	public void setAno(int value) {
		this.ano = value;
	}

}
