package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="idFicheiro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idFicheiro" })
@XmlRootElement(name = "GetFicheiroInfo")
public class GetFicheiroInfo {

	// Declared as a string here, while idFicheiro is a long in GetFicheiroHistoricoLista and
	// GetFicheiroPublicoList. A null value drops the element.
	protected String idFicheiro;

	/**
	 * Obtém o valor da propriedade idFicheiro.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdFicheiro() {
		return idFicheiro;
	}

	/**
	 * Define o valor da propriedade idFicheiro.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdFicheiro(String value) {
		// No parsing or format check is done on the id.
		this.idFicheiro = value;
	}

}
