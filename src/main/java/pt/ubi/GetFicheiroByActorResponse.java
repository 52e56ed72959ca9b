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
 *         &lt;element name="GetFicheiroByActorResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroByActorResult" })
@XmlRootElement(name = "GetFicheiroByActorResponse")
public class GetFicheiroByActorResponse {

	// The XML element name starts with a capital letter, so this mapping is needed. Without it
	// JAXB would expect the lowercase field name. The field name itself must still match the
	// propOrder entry.
	@XmlElement(name = "GetFicheiroByActorResult")
	protected ArrayOfFicheiro getFicheiroByActorResult;

	/**
	 * Obtém o valor da propriedade getFicheiroByActorResult.
	 * 
	 * @return possible object is {@link ArrayOfFicheiro }
	 * 
	 */
	public ArrayOfFicheiro getGetFicheiroByActorResult() {
		// Null when the response carried no result element, since that element is optional.
		return getFicheiroByActorResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroByActorResult.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfFicheiro }
	 * 
	 */
	public void setGetFicheiroByActorResult(ArrayOfFicheiro value) {
		this.getFicheiroByActorResult = value;
	}

}
