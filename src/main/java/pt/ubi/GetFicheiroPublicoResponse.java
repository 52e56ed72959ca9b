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
 *         &lt;element name="GetFicheiroPublicoResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroPublicoResult" })
@XmlRootElement(name = "GetFicheiroPublicoResponse")
public class GetFicheiroPublicoResponse {

	// A single Ficheiro. The annotation is needed because the element name is capitalised while
	// the field, which propOrder names, is not.
	@XmlElement(name = "GetFicheiroPublicoResult")
	protected Ficheiro getFicheiroPublicoResult;

	/**
	 * Obtém o valor da propriedade getFicheiroPublicoResult.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getGetFicheiroPublicoResult() {
		// Null when the reply omits the optional result.
		return getFicheiroPublicoResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroPublicoResult.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setGetFicheiroPublicoResult(Ficheiro value) {
		// Accepts null, which omits the element on marshal.
		this.getFicheiroPublicoResult = value;
	}

}
