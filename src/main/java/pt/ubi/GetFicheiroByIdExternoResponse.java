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
 *         &lt;element name="GetFicheiroByIdExternoResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroByIdExternoResult" })
@XmlRootElement(name = "GetFicheiroByIdExternoResponse")
public class GetFicheiroByIdExternoResponse {

	// A single Ficheiro, not a list. The annotation keeps the capitalised element name, which
	// differs from the field name that propOrder refers to.
	@XmlElement(name = "GetFicheiroByIdExternoResult")
	protected Ficheiro getFicheiroByIdExternoResult;

	/**
	 * Obtém o valor da propriedade getFicheiroByIdExternoResult.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getGetFicheiroByIdExternoResult() {
		// May be null, because the result element is optional in the schema.
		return getFicheiroByIdExternoResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroByIdExternoResult.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setGetFicheiroByIdExternoResult(Ficheiro value) {
		// Stores the reference as given, without a copy.
		this.getFicheiroByIdExternoResult = value;
	}

}
