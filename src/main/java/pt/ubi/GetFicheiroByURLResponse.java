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
 *         &lt;element name="GetFicheiroByURLResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroByURLResult" })
@XmlRootElement(name = "GetFicheiroByURLResponse")
public class GetFicheiroByURLResponse {

	// Needed because the element name starts with a capital letter. Dropping it would rename the
	// element, and the reply would no longer bind.
	@XmlElement(name = "GetFicheiroByURLResult")
	protected Ficheiro getFicheiroByURLResult;

	/**
	 * Obtém o valor da propriedade getFicheiroByURLResult.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getGetFicheiroByURLResult() {
		// Null if the reply had no GetFicheiroByURLResult element.
		return getFicheiroByURLResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroByURLResult.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setGetFicheiroByURLResult(Ficheiro value) {
		// Accepts null, which removes the element when marshalled.
		this.getFicheiroByURLResult = value;
	}

}
