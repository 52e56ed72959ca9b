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
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="idProposta" type="{http://www.w3.org/2001/XMLSchema}int"/>
 * &lt;element name="Ano" type="{http://www.w3.org/2001/XMLSchema}int"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idProposta", "ano" })
@XmlRootElement(name = "GetPropostaGDUBI")
public class GetPropostaGDUBI {

	// Both ints are required and default to 0 when unset. propOrder puts idProposta before Ano.
	protected int idProposta;
	// The schema spells this element with a capital A. Without the mapping, JAXB would read and
	// write "ano" and the value would not bind.
	@XmlElement(name = "Ano")
	protected int ano;

	/**
	 * Obtém o valor da propriedade idProposta.
	 *
	 */
	public int getIdProposta() {
		return idProposta;
	}

	/**
	 * Define o valor da propriedade idProposta.
	 *
	 */
	public void setIdProposta(int value) {
		this.idProposta = value;
	}

	/**
	 * Obtém o valor da propriedade ano.
	 *
	 */
	public int getAno() {
		return ano;
	}

	/**
	 * Define o valor da propriedade ano.
	 *
	 */
	public void setAno(int value) {
		this.ano = value;
	}

}
