package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="per" type="FicheiroPermissao" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "per" })
@XmlRootElement(name = "DelFicheiroPermissao")
public class DelFicheiroPermissao {

	// Optional in the schema. A null value omits the per element entirely, so the request then
	// names no permission to delete.
	protected FicheiroPermissao per;

	/**
	 * Gets the value of the per property.
	 * 
	 * @return possible object is {@link FicheiroPermissao }
	 * 
	 */
	public FicheiroPermissao getPer() {
		return per;
	}

	/**
	 * Sets the value of the per property.
	 * 
	 * @param value
	 *            allowed object is {@link FicheiroPermissao }
	 * 
	 */
	public void setPer(FicheiroPermissao value) {
		this.per = value;
	}

}
