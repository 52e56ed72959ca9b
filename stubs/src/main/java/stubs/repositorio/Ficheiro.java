// Stand-in for the institution's document repository (SOAP service canalFicheiro), which cannot be had here; see README.md.
package stubs.repositorio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A document and its metadata, as the service sends them; kept beside the document as &lt;id&gt;.xml
 * (without the bytes).
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ficheiro", propOrder = { "idFicheiro", "idExterno", "idCatalogo", "idAplicacao", "versao", "extensao",
        "nome", "descritivo", "palavrasChave", "data", "url", "metadata", "utilizador", "contentType", "tamanho", "file" })
public class Ficheiro {

    public Long idFicheiro;
    public Long idExterno;
    public Long idCatalogo;
    public Long idAplicacao;
    @XmlElement(name = "Versao")
    public String versao;
    @XmlElement(name = "Extensao")
    public String extensao;
    @XmlElement(name = "Nome")
    public String nome;
    @XmlElement(name = "Descritivo")
    public String descritivo;
    @XmlElement(name = "PalavrasChave")
    public String palavrasChave;
    @XmlElement(name = "Data")
    @XmlSchemaType(name = "dateTime")
    public XMLGregorianCalendar data;
    @XmlElement(name = "Url")
    public String url;
    @XmlElement(name = "Metadata")
    public String metadata;
    @XmlElement(name = "Utilizador")
    public String utilizador;
    @XmlElement(name = "ContentType")
    public String contentType;
    @XmlElement(name = "Tamanho")
    public long tamanho;
    @XmlElement(name = "File")
    public byte[] file;
}
