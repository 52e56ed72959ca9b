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
 *         &lt;element name="actor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="idAplicacao" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="idCatalogo" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="user" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "actor", "idAplicacao", "idCatalogo", "user" })
@XmlRootElement(name = "GetFicheiroByIdExternoInfo")
public class GetFicheiroByIdExternoInfo {

	// Optional like user, so null leaves the element out when marshalling. Unlike
	// GetFicheiroByIdExterno, the first element here is this string rather than a long idExterno.
	protected String actor;
	// Required ints, so a request built without calling these setters still sends 0 for both.
	protected int idAplicacao;
	protected int idCatalogo;
	// propOrder fixes this as the last element. Adding a field means adding its name to propOrder,
	// or the JAXB context fails to build.
	protected String user;

	/**
	 * Obtém o valor da propriedade actor.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActor() {
		return actor;
	}

	/**
	 * Define o valor da propriedade actor.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActor(String value) {
		this.actor = value;
	}

	/**
	 * Obtém o valor da propriedade idAplicacao.
	 * 
	 */
	public int getIdAplicacao() {
		return idAplicacao;
	}

	/**
	 * Define o valor da propriedade idAplicacao.
	 * 
	 */
	public void setIdAplicacao(int value) {
		this.idAplicacao = value;
	}

	/**
	 * Obtém o valor da propriedade idCatalogo.
	 * 
	 */
	public int getIdCatalogo() {
		return idCatalogo;
	}

	/**
	 * Define o valor da propriedade idCatalogo.
	 * 
	 */
	public void setIdCatalogo(int value) {
		this.idCatalogo = value;
	}

	/**
	 * Obtém o valor da propriedade user.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUser() {
		return user;
	}

	/**
	 * Define o valor da propriedade user.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUser(String value) {
		this.user = value;
	}

}
