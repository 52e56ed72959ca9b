package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="DelFicheiroPermissaoResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delFicheiroPermissaoResult" })
@XmlRootElement(name = "DelFicheiroPermissaoResponse")
public class DelFicheiroPermissaoResponse {

	// A primitive boolean. If the response lacks this element, the value stays false, which cannot
	// be told apart from an explicit false result.
	@XmlElement(name = "DelFicheiroPermissaoResult")
	protected boolean delFicheiroPermissaoResult;

	/**
	 * Gets the value of the delFicheiroPermissaoResult property.
	 * 
	 */
	public boolean isDelFicheiroPermissaoResult() {
		return delFicheiroPermissaoResult;
	}

	/**
	 * Sets the value of the delFicheiroPermissaoResult property.
	 * 
	 */
	public void setDelFicheiroPermissaoResult(boolean value) {
		this.delFicheiroPermissaoResult = value;
	}

}
