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
 *         &lt;element name="fich" type="{http://www.ubi.pt/}Ficheiro" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fich" })
@XmlRootElement(name = "SetFicheiro")
public class SetFicheiro {

	// This is the only child, and it is optional. A null fich marshals as an empty SetFicheiro
	// element with no content, so assign a Ficheiro before marshalling to send file data.
	protected Ficheiro fich;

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

}
