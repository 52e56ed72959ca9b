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
 *         &lt;element name="GetFicheiroResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroResult" })
@XmlRootElement(name = "GetFicheiroResponse")
public class GetFicheiroResponse {

	// The capitalised element name is mapped here. propOrder refers to the field name, so both
	// must change together.
	@XmlElement(name = "GetFicheiroResult")
	protected Ficheiro getFicheiroResult;

	/**
	 * Obtém o valor da propriedade getFicheiroResult.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getGetFicheiroResult() {
		// May be null, since the result element is optional.
		return getFicheiroResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroResult.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setGetFicheiroResult(Ficheiro value) {
		// Stored as given, without a copy.
		this.getFicheiroResult = value;
	}

}
