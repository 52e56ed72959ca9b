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
 *         &lt;element name="actor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "actor" })
@XmlRootElement(name = "GetFicheiroByActor")
public class GetFicheiroByActor {

	// Optional string. A null value omits the actor element entirely, which is not the same
	// request as sending an empty actor.
	protected String actor;

	/**
	 * Gets the value of the actor property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActor() {
		return actor;
	}

	/**
	 * Sets the value of the actor property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActor(String value) {
		this.actor = value;
	}

}
