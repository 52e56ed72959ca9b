// Stand-in for the institution's document repository (SOAP service canalFicheiro), which cannot be had here; see README.md.
package stubs.repositorio;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.JAXB;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;
import javax.xml.ws.WebServiceException;

/**
 * The operations that the program calls, over a folder: each document is &lt;id&gt;.pdf there, its
 * metadata &lt;id&gt;.xml.
 */
@WebService(name = "wsCanalFicheiro", serviceName = "canalFicheiro", portName = "wsCanalFicheiro", targetNamespace = Repositorio.NS)
public class Repositorio {

    static final String NS = "http://www.ubi.pt/";

    private final File pasta;

    public Repositorio(File pasta) {
        this.pasta = pasta;
    }

    @WebMethod(operationName = "GetFicheiro", action = NS + "GetFicheiro")
    @WebResult(name = "GetFicheiroResult", targetNamespace = NS)
    @RequestWrapper(localName = "GetFicheiro", targetNamespace = NS)
    @ResponseWrapper(localName = "GetFicheiroResponse", targetNamespace = NS)
    public synchronized Ficheiro getFicheiro(@WebParam(name = "idFicheiro", targetNamespace = NS) String idFicheiro) {
        try {
            return ler(Long.parseLong(idFicheiro.trim()));
        } catch (NumberFormatException ex) {
            throw new WebServiceException("Id de ficheiro inválido: " + idFicheiro);
        }
    }

    @WebMethod(operationName = "SetFicheiro", action = NS + "SetFicheiro")
    @WebResult(name = "SetFicheiroResult", targetNamespace = NS)
    @RequestWrapper(localName = "SetFicheiro", targetNamespace = NS)
    @ResponseWrapper(localName = "SetFicheiroResponse", targetNamespace = NS)
    public synchronized long setFicheiro(@WebParam(name = "fich", targetNamespace = NS) Ficheiro fich) {
        long id = fich.idFicheiro != null && documento(fich.idFicheiro).exists() ? fich.idFicheiro : proximoId();
        try {
            Files.write(documento(id).toPath(), fich.file == null ? new byte[0] : fich.file);
        } catch (IOException ex) {
            throw new WebServiceException(ex);
        }
        fich.idFicheiro = id;
        fich.file = null;
        JAXB.marshal(fich, new File(pasta, id + ".xml"));
        return id;
    }

    @WebMethod(operationName = "GetFicheiroByIdExterno", action = NS + "GetFicheiroByIdExterno")
    @WebResult(name = "GetFicheiroByIdExternoResult", targetNamespace = NS)
    @RequestWrapper(localName = "GetFicheiroByIdExterno", targetNamespace = NS)
    @ResponseWrapper(localName = "GetFicheiroByIdExternoResponse", targetNamespace = NS)
    public synchronized Ficheiro getFicheiroByIdExterno(@WebParam(name = "idExterno", targetNamespace = NS) long idExterno,
            @WebParam(name = "idAplicacao", targetNamespace = NS) int idAplicacao,
            @WebParam(name = "idCatalogo", targetNamespace = NS) int idCatalogo,
            @WebParam(name = "user", targetNamespace = NS) String user) {
        for (File xml : pasta.listFiles((dir, nome) -> nome.endsWith(".xml"))) {
            Ficheiro f = JAXB.unmarshal(xml, Ficheiro.class);
            if (f.idExterno != null && f.idExterno == idExterno && f.idAplicacao != null && f.idAplicacao == idAplicacao
                    && f.idCatalogo != null && f.idCatalogo == idCatalogo) {
                return ler(f.idFicheiro);
            }
        }
        throw new WebServiceException("Nenhum ficheiro com o id externo " + idExterno + ".");
    }

    // The service's other operations: named in the WSDL, as the client checks, and refused.

    @WebMethod(operationName = "GetFicheiroByIdExternoInfo", action = NS + "GetFicheiroByIdExternoInfo")
    public void getFicheiroByIdExternoInfo() {
        throw naoSuportada("GetFicheiroByIdExternoInfo");
    }

    @WebMethod(operationName = "rawFicheiro", action = NS + "rawFicheiro")
    public void rawFicheiro() {
        throw naoSuportada("rawFicheiro");
    }

    @WebMethod(operationName = "GetFicheiroHistoricoLista", action = NS + "GetFicheiroHistoricoLista")
    public void getFicheiroHistoricoLista() {
        throw naoSuportada("GetFicheiroHistoricoLista");
    }

    @WebMethod(operationName = "GetFicheiroHistorico", action = NS + "GetFicheiroHistorico")
    public void getFicheiroHistorico() {
        throw naoSuportada("GetFicheiroHistorico");
    }

    @WebMethod(operationName = "GetFicheiroInfo", action = NS + "GetFicheiroInfo")
    public void getFicheiroInfo() {
        throw naoSuportada("GetFicheiroInfo");
    }

    @WebMethod(operationName = "SetFicheiroPermissao", action = NS + "SetFicheiroPermissao")
    public void setFicheiroPermissao() {
        throw naoSuportada("SetFicheiroPermissao");
    }

    @WebMethod(operationName = "DelFicheiroPermissao", action = NS + "DelFicheiroPermissao")
    public void delFicheiroPermissao() {
        throw naoSuportada("DelFicheiroPermissao");
    }

    @WebMethod(operationName = "GetFicheiroPublico", action = NS + "GetFicheiroPublico")
    public void getFicheiroPublico() {
        throw naoSuportada("GetFicheiroPublico");
    }

    @WebMethod(operationName = "SetFicheiroPublico", action = NS + "SetFicheiroPublico")
    public void setFicheiroPublico() {
        throw naoSuportada("SetFicheiroPublico");
    }

    @WebMethod(operationName = "RemFicheiroPublico", action = NS + "RemFicheiroPublico")
    public void remFicheiroPublico() {
        throw naoSuportada("RemFicheiroPublico");
    }

    @WebMethod(operationName = "GetFicheiroPublicoList", action = NS + "GetFicheiroPublicoList")
    public void getFicheiroPublicoList() {
        throw naoSuportada("GetFicheiroPublicoList");
    }

    @WebMethod(operationName = "GetFicheiroByActor", action = NS + "GetFicheiroByActor")
    public void getFicheiroByActor() {
        throw naoSuportada("GetFicheiroByActor");
    }

    @WebMethod(operationName = "GetDocumentoGDUBI", action = NS + "GetDocumentoGDUBI")
    public void getDocumentoGDUBI() {
        throw naoSuportada("GetDocumentoGDUBI");
    }

    @WebMethod(operationName = "GetAnexoGDUBI", action = NS + "GetAnexoGDUBI")
    public void getAnexoGDUBI() {
        throw naoSuportada("GetAnexoGDUBI");
    }

    @WebMethod(operationName = "GetPropostaGDUBI", action = NS + "GetPropostaGDUBI")
    public void getPropostaGDUBI() {
        throw naoSuportada("GetPropostaGDUBI");
    }

    @WebMethod(operationName = "GetRequisicaoGDUBI", action = NS + "GetRequisicaoGDUBI")
    public void getRequisicaoGDUBI() {
        throw naoSuportada("GetRequisicaoGDUBI");
    }

    @WebMethod(operationName = "SetDocumentoGDUBI", action = NS + "SetDocumentoGDUBI")
    public void setDocumentoGDUBI() {
        throw naoSuportada("SetDocumentoGDUBI");
    }

    @WebMethod(operationName = "SetPropostaGDUBI", action = NS + "SetPropostaGDUBI")
    public void setPropostaGDUBI() {
        throw naoSuportada("SetPropostaGDUBI");
    }

    @WebMethod(operationName = "SetRequesicaoGDUBI", action = NS + "SetRequesicaoGDUBI")
    public void setRequesicaoGDUBI() {
        throw naoSuportada("SetRequesicaoGDUBI");
    }

    @WebMethod(operationName = "GetFacturaGDUBI", action = NS + "GetFacturaGDUBI")
    public void getFacturaGDUBI() {
        throw naoSuportada("GetFacturaGDUBI");
    }

    @WebMethod(operationName = "GetFicheiroByURL", action = NS + "GetFicheiroByURL")
    public void getFicheiroByURL() {
        throw naoSuportada("GetFicheiroByURL");
    }

    private static WebServiceException naoSuportada(String operacao) {
        return new WebServiceException("Operação não suportada pelo stand-in: " + operacao);
    }

    private File documento(long id) {
        return new File(pasta, id + ".pdf");
    }

    private Ficheiro ler(long id) {
        File pdf = documento(id);
        if (!pdf.isFile()) {
            throw new WebServiceException("O ficheiro " + id + " não existe.");
        }
        File xml = new File(pasta, id + ".xml");
        Ficheiro f;
        if (xml.isFile()) {
            f = JAXB.unmarshal(xml, Ficheiro.class);
        } else {
            f = new Ficheiro();
            f.idFicheiro = id;
            f.nome = pdf.getName();
            f.extensao = "pdf";
            f.contentType = "application/pdf";
        }
        try {
            f.file = Files.readAllBytes(pdf.toPath());
        } catch (IOException ex) {
            throw new WebServiceException(ex);
        }
        f.tamanho = f.file.length;
        return f;
    }

    private long proximoId() {
        long id = 1;
        for (File pdf : pasta.listFiles((dir, nome) -> nome.endsWith(".pdf"))) {
            try {
                id = Math.max(id, Long.parseLong(pdf.getName().replace(".pdf", "")) + 1);
            } catch (NumberFormatException ex) {
                // not a document of this service
            }
        }
        return id;
    }
}
