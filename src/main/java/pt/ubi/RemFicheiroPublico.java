package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="hashKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hashKey" })
@XmlRootElement(name = "RemFicheiroPublico")
public class RemFicheiroPublico {

	// Optional string: a null hashKey drops the element, while an empty string still sends an
	// empty element. With field access, this field name, not the getter, gives the element name
	// hashKey.
	protected String hashKey;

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
