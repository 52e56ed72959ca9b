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
 *         &lt;element name="GetFicheiroPublicoListResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroPublicoListResult" })
@XmlRootElement(name = "GetFicheiroPublicoListResponse")
public class GetFicheiroPublicoListResponse {

	// Maps the capitalised element. The type is ArrayOfFicheiroPublico, distinct from the
	// ArrayOfFicheiro used by the other list responses.
	@XmlElement(name = "GetFicheiroPublicoListResult")
	protected ArrayOfFicheiroPublico getFicheiroPublicoListResult;

	/**
	 * Obtém o valor da propriedade getFicheiroPublicoListResult.
	 * 
	 * @return possible object is {@link ArrayOfFicheiroPublico }
	 * 
	 */
	public ArrayOfFicheiroPublico getGetFicheiroPublicoListResult() {
		// Null if the optional element was missing. A present but empty list still yields an
		// object.
		return getFicheiroPublicoListResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroPublicoListResult.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfFicheiroPublico }
	 * 
	 */
	public void setGetFicheiroPublicoListResult(ArrayOfFicheiroPublico value) {
		// Stores the reference without copying.
		this.getFicheiroPublicoListResult = value;
	}

}
