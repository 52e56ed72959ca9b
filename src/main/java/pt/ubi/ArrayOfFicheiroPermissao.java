package pt.ubi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfFicheiroPermissao complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfFicheiroPermissao">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FicheiroPermissao" type="FicheiroPermissao" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFicheiroPermissao", propOrder = { "ficheiroPermissao" })
public class ArrayOfFicheiroPermissao {

	// Each entry becomes its own FicheiroPermissao element. Because the element is nillable, a
	// null entry is written as a nil element rather than removed, so the count and order of
	// entries are preserved.
	@XmlElement(name = "FicheiroPermissao", nillable = true)
	protected List<FicheiroPermissao> ficheiroPermissao;

	/**
	 * Gets the value of the ficheiroPermissao property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ficheiroPermissao property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFicheiroPermissao().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link FicheiroPermissao }
	 * 
	 */
	public List<FicheiroPermissao> getFicheiroPermissao() {
		// The list is created on first access. Callers never see null here, even for a file with
		// no permissions read or added.
		if (ficheiroPermissao == null) {
			ficheiroPermissao = new ArrayList<FicheiroPermissao>();
		}
		return this.ficheiroPermissao;
	}

}
