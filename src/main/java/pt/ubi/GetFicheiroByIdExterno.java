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
 *         &lt;element name="idExterno" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "", propOrder = { "idExterno", "idAplicacao", "idCatalogo", "user" })
@XmlRootElement(name = "GetFicheiroByIdExterno")
public class GetFicheiroByIdExterno {

	// JAXB binds these fields directly (FIELD access), and propOrder lists them by name, so
	// renaming one means changing propOrder too. Element order in the XML follows propOrder.
	protected long idExterno;
	// The ints and the long are required in the schema. An absent element leaves 0, which cannot
	// be told apart from a 0 that was sent.
	protected int idAplicacao;
	protected int idCatalogo;
	// Optional, so a null user is left out of the marshalled request.
	protected String user;

	/**
	 * Obtém o valor da propriedade idExterno.
	 * 
	 */
	public long getIdExterno() {
		return idExterno;
	}

	/**
	 * Define o valor da propriedade idExterno.
	 * 
	 */
	public void setIdExterno(long value) {
		this.idExterno = value;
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
