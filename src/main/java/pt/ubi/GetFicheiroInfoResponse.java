package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de anonymous complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro
 * desta classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GetFicheiroInfoResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroInfoResult" })
@XmlRootElement(name = "GetFicheiroInfoResponse")
public class GetFicheiroInfoResponse {

	// The field name must stay as listed in propOrder. The element name comes from this
	// annotation, so renaming the field alone does not change the XML.
	@XmlElement(name = "GetFicheiroInfoResult")
	protected Ficheiro getFicheiroInfoResult;

	/**
	 * Obtém o valor da propriedade getFicheiroInfoResult.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getGetFicheiroInfoResult() {
		// Null when the optional result was absent.
		return getFicheiroInfoResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroInfoResult.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setGetFicheiroInfoResult(Ficheiro value) {
		// Stored as given.
		this.getFicheiroInfoResult = value;
	}

}
