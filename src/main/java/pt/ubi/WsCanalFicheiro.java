/*
 * Declares the SOAP contract clients use to store and read file records (Ficheiro) and related
 * data. Each Java method is bound to one operation: its parameters become the named child elements
 * of a request wrapper class, and its return value, if any, becomes the named result element of a
 * response wrapper class. The operations fall into groups: storing and fetching records by a
 * string id, a numeric external id, an actor or a URL; reading history entries; setting and
 * deleting permissions; creating, reading, listing and removing public entries keyed by a hash
 * string; and GDUBI-named document, attachment, proposal, requisition and invoice transfers. The
 * void operations rawFicheiro and remFicheiroPublico still declare response wrappers, so callers
 * wait for a reply.
 */
package pt.ubi;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace here form the port type's qualified name. Every action URI,
 * wrapper, parameter and result below repeats the same namespace, so any change must be made in
 * all of them together. It must also match the XmlSchema namespace in package-info, or messages
 * will not bind. Operation and element names are part of the wire contract and are used exactly as
 * written, including SetRequesicaoGDUBI and the capitalised Ano element behind the Java parameter
 * ano. rawFicheiro gives no operationName, so its operation takes the method name. Handlers listed
 * in WsCanalFicheiro_handler.xml, resolved relative to this interface's location, run on every
 * inbound and outbound message.
 */
@WebService(name = "wsCanalFicheiro", targetNamespace = "http://www.ubi.pt/")
@XmlSeeAlso({
    // Listing ObjectFactory adds the classes it knows to the JAXB context built for this
    // interface. Without it, a class that no method signature reaches directly, such as a subtype
    // carried inside a Ficheiro, could not be marshalled or unmarshalled.
    ObjectFactory.class
})
@HandlerChain(file = "WsCanalFicheiro_handler.xml")
public interface WsCanalFicheiro {


    /**
     * 
     * @param fich
     * @return
     *     returns long
     */
    @WebMethod(operationName = "SetFicheiro", action = "http://www.ubi.pt/SetFicheiro")
    @WebResult(name = "SetFicheiroResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "SetFicheiro", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetFicheiro")
    @ResponseWrapper(localName = "SetFicheiroResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetFicheiroResponse")
    public long setFicheiro(
        @WebParam(name = "fich", targetNamespace = "http://www.ubi.pt/")
        pt.ubi.Ficheiro fich);

    /**
     * 
     * @param idFicheiro
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetFicheiro", action = "http://www.ubi.pt/GetFicheiro")
    @WebResult(name = "GetFicheiroResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiro", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiro")
    @ResponseWrapper(localName = "GetFicheiroResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroResponse")
    public Ficheiro getFicheiro(
        @WebParam(name = "idFicheiro", targetNamespace = "http://www.ubi.pt/")
        String idFicheiro);

    /**
     * 
     * @param actor
     * @param idAplicacao
     * @param idCatalogo
     * @param user
     * @return
     *     returns pt.ubi.ArrayOfFicheiro
     */
    @WebMethod(operationName = "GetFicheiroByIdExternoInfo", action = "http://www.ubi.pt/GetFicheiroByIdExternoInfo")
    @WebResult(name = "GetFicheiroByIdExternoInfoResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiroByIdExternoInfo", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroByIdExternoInfo")
    @ResponseWrapper(localName = "GetFicheiroByIdExternoInfoResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroByIdExternoInfoResponse")
    public ArrayOfFicheiro getFicheiroByIdExternoInfo(
        @WebParam(name = "actor", targetNamespace = "http://www.ubi.pt/")
        String actor,
        @WebParam(name = "idAplicacao", targetNamespace = "http://www.ubi.pt/")
        int idAplicacao,
        @WebParam(name = "idCatalogo", targetNamespace = "http://www.ubi.pt/")
        int idCatalogo,
        @WebParam(name = "user", targetNamespace = "http://www.ubi.pt/")
        String user);

    /**
     * 
     * @param idExterno
     * @param idAplicacao
     * @param idCatalogo
     * @param user
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetFicheiroByIdExterno", action = "http://www.ubi.pt/GetFicheiroByIdExterno")
    @WebResult(name = "GetFicheiroByIdExternoResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiroByIdExterno", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroByIdExterno")
    @ResponseWrapper(localName = "GetFicheiroByIdExternoResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroByIdExternoResponse")
    public Ficheiro getFicheiroByIdExterno(
        @WebParam(name = "idExterno", targetNamespace = "http://www.ubi.pt/")
        long idExterno,
        @WebParam(name = "idAplicacao", targetNamespace = "http://www.ubi.pt/")
        int idAplicacao,
        @WebParam(name = "idCatalogo", targetNamespace = "http://www.ubi.pt/")
        int idCatalogo,
        @WebParam(name = "user", targetNamespace = "http://www.ubi.pt/")
        String user);

    /**
     * 
     * @param idFicheiro
     */
    @WebMethod(action = "http://www.ubi.pt/rawFicheiro")
    @RequestWrapper(localName = "rawFicheiro", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.RawFicheiro")
    @ResponseWrapper(localName = "rawFicheiroResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.RawFicheiroResponse")
    public void rawFicheiro(
        @WebParam(name = "idFicheiro", targetNamespace = "http://www.ubi.pt/")
        long idFicheiro);

    /**
     * 
     * @param idFicheiro
     * @return
     *     returns pt.ubi.ArrayOfFicheiroHistorico
     */
    @WebMethod(operationName = "GetFicheiroHistoricoLista", action = "http://www.ubi.pt/GetFicheiroHistoricoLista")
    @WebResult(name = "GetFicheiroHistoricoListaResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiroHistoricoLista", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroHistoricoLista")
    @ResponseWrapper(localName = "GetFicheiroHistoricoListaResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroHistoricoListaResponse")
    public ArrayOfFicheiroHistorico getFicheiroHistoricoLista(
        @WebParam(name = "idFicheiro", targetNamespace = "http://www.ubi.pt/")
        long idFicheiro);

    /**
     * 
     * @param idFicheiroHistorico
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetFicheiroHistorico", action = "http://www.ubi.pt/GetFicheiroHistorico")
    @WebResult(name = "GetFicheiroHistoricoResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiroHistorico", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroHistorico")
    @ResponseWrapper(localName = "GetFicheiroHistoricoResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroHistoricoResponse")
    public Ficheiro getFicheiroHistorico(
        @WebParam(name = "idFicheiroHistorico", targetNamespace = "http://www.ubi.pt/")
        long idFicheiroHistorico);

    /**
     * 
     * @param idFicheiro
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetFicheiroInfo", action = "http://www.ubi.pt/GetFicheiroInfo")
    @WebResult(name = "GetFicheiroInfoResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiroInfo", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroInfo")
    @ResponseWrapper(localName = "GetFicheiroInfoResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroInfoResponse")
    public Ficheiro getFicheiroInfo(
        @WebParam(name = "idFicheiro", targetNamespace = "http://www.ubi.pt/")
        String idFicheiro);

    /**
     * 
     * @param per
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "SetFicheiroPermissao", action = "http://www.ubi.pt/SetFicheiroPermissao")
    @WebResult(name = "SetFicheiroPermissaoResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "SetFicheiroPermissao", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetFicheiroPermissao")
    @ResponseWrapper(localName = "SetFicheiroPermissaoResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetFicheiroPermissaoResponse")
    public boolean setFicheiroPermissao(
        @WebParam(name = "per", targetNamespace = "http://www.ubi.pt/")
        FicheiroPermissao per);

    /**
     * 
     * @param per
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "DelFicheiroPermissao", action = "http://www.ubi.pt/DelFicheiroPermissao")
    @WebResult(name = "DelFicheiroPermissaoResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "DelFicheiroPermissao", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.DelFicheiroPermissao")
    @ResponseWrapper(localName = "DelFicheiroPermissaoResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.DelFicheiroPermissaoResponse")
    public boolean delFicheiroPermissao(
        @WebParam(name = "per", targetNamespace = "http://www.ubi.pt/")
        FicheiroPermissao per);

    /**
     * 
     * @param hashKey
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetFicheiroPublico", action = "http://www.ubi.pt/GetFicheiroPublico")
    @WebResult(name = "GetFicheiroPublicoResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiroPublico", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroPublico")
    @ResponseWrapper(localName = "GetFicheiroPublicoResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroPublicoResponse")
    public Ficheiro getFicheiroPublico(
        @WebParam(name = "hashKey", targetNamespace = "http://www.ubi.pt/")
        String hashKey);

    /**
     * 
     * @param idFicheiro
     * @param validade
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SetFicheiroPublico", action = "http://www.ubi.pt/SetFicheiroPublico")
    @WebResult(name = "SetFicheiroPublicoResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "SetFicheiroPublico", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetFicheiroPublico")
    @ResponseWrapper(localName = "SetFicheiroPublicoResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetFicheiroPublicoResponse")
    public String setFicheiroPublico(
        @WebParam(name = "idFicheiro", targetNamespace = "http://www.ubi.pt/")
        long idFicheiro,
        @WebParam(name = "validade", targetNamespace = "http://www.ubi.pt/")
        long validade);

    /**
     * 
     * @param hashKey
     */
    @WebMethod(operationName = "RemFicheiroPublico", action = "http://www.ubi.pt/RemFicheiroPublico")
    @RequestWrapper(localName = "RemFicheiroPublico", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.RemFicheiroPublico")
    @ResponseWrapper(localName = "RemFicheiroPublicoResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.RemFicheiroPublicoResponse")
    public void remFicheiroPublico(
        @WebParam(name = "hashKey", targetNamespace = "http://www.ubi.pt/")
        String hashKey);

    /**
     * 
     * @param idFicheiro
     * @return
     *     returns pt.ubi.ArrayOfFicheiroPublico
     */
    @WebMethod(operationName = "GetFicheiroPublicoList", action = "http://www.ubi.pt/GetFicheiroPublicoList")
    @WebResult(name = "GetFicheiroPublicoListResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiroPublicoList", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroPublicoList")
    @ResponseWrapper(localName = "GetFicheiroPublicoListResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroPublicoListResponse")
    public ArrayOfFicheiroPublico getFicheiroPublicoList(
        @WebParam(name = "idFicheiro", targetNamespace = "http://www.ubi.pt/")
        long idFicheiro);

    /**
     * 
     * @param actor
     * @return
     *     returns pt.ubi.ArrayOfFicheiro
     */
    @WebMethod(operationName = "GetFicheiroByActor", action = "http://www.ubi.pt/GetFicheiroByActor")
    @WebResult(name = "GetFicheiroByActorResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiroByActor", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroByActor")
    @ResponseWrapper(localName = "GetFicheiroByActorResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroByActorResponse")
    public ArrayOfFicheiro getFicheiroByActor(
        @WebParam(name = "actor", targetNamespace = "http://www.ubi.pt/")
        String actor);

    /**
     * 
     * @param idEntrada
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetDocumentoGDUBI", action = "http://www.ubi.pt/GetDocumentoGDUBI")
    @WebResult(name = "GetDocumentoGDUBIResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetDocumentoGDUBI", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetDocumentoGDUBI")
    @ResponseWrapper(localName = "GetDocumentoGDUBIResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetDocumentoGDUBIResponse")
    public Ficheiro getDocumentoGDUBI(
        @WebParam(name = "idEntrada", targetNamespace = "http://www.ubi.pt/")
        int idEntrada);

    /**
     * 
     * @param idAnexo
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetAnexoGDUBI", action = "http://www.ubi.pt/GetAnexoGDUBI")
    @WebResult(name = "GetAnexoGDUBIResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetAnexoGDUBI", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetAnexoGDUBI")
    @ResponseWrapper(localName = "GetAnexoGDUBIResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetAnexoGDUBIResponse")
    public Ficheiro getAnexoGDUBI(
        @WebParam(name = "idAnexo", targetNamespace = "http://www.ubi.pt/")
        int idAnexo);

    /**
     * 
     * @param ano
     * @param idProposta
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetPropostaGDUBI", action = "http://www.ubi.pt/GetPropostaGDUBI")
    @WebResult(name = "GetPropostaGDUBIResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetPropostaGDUBI", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetPropostaGDUBI")
    @ResponseWrapper(localName = "GetPropostaGDUBIResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetPropostaGDUBIResponse")
    public Ficheiro getPropostaGDUBI(
        @WebParam(name = "idProposta", targetNamespace = "http://www.ubi.pt/")
        int idProposta,
        @WebParam(name = "Ano", targetNamespace = "http://www.ubi.pt/")
        int ano);

    /**
     * 
     * @param ano
     * @param idProposta
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetRequisicaoGDUBI", action = "http://www.ubi.pt/GetRequisicaoGDUBI")
    @WebResult(name = "GetRequisicaoGDUBIResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetRequisicaoGDUBI", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetRequisicaoGDUBI")
    @ResponseWrapper(localName = "GetRequisicaoGDUBIResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetRequisicaoGDUBIResponse")
    public Ficheiro getRequisicaoGDUBI(
        @WebParam(name = "idProposta", targetNamespace = "http://www.ubi.pt/")
        int idProposta,
        @WebParam(name = "Ano", targetNamespace = "http://www.ubi.pt/")
        int ano);

    /**
     * 
     * @param fich
     * @param idEntrada
     * @return
     *     returns long
     */
    @WebMethod(operationName = "SetDocumentoGDUBI", action = "http://www.ubi.pt/SetDocumentoGDUBI")
    @WebResult(name = "SetDocumentoGDUBIResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "SetDocumentoGDUBI", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetDocumentoGDUBI")
    @ResponseWrapper(localName = "SetDocumentoGDUBIResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetDocumentoGDUBIResponse")
    public long setDocumentoGDUBI(
        @WebParam(name = "fich", targetNamespace = "http://www.ubi.pt/")
        Ficheiro fich,
        @WebParam(name = "idEntrada", targetNamespace = "http://www.ubi.pt/")
        int idEntrada);

    /**
     * 
     * @param ano
     * @param fich
     * @param idProposta
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "SetPropostaGDUBI", action = "http://www.ubi.pt/SetPropostaGDUBI")
    @WebResult(name = "SetPropostaGDUBIResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "SetPropostaGDUBI", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetPropostaGDUBI")
    @ResponseWrapper(localName = "SetPropostaGDUBIResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetPropostaGDUBIResponse")
    public boolean setPropostaGDUBI(
        @WebParam(name = "fich", targetNamespace = "http://www.ubi.pt/")
        Ficheiro fich,
        @WebParam(name = "idProposta", targetNamespace = "http://www.ubi.pt/")
        int idProposta,
        @WebParam(name = "Ano", targetNamespace = "http://www.ubi.pt/")
        int ano);

    /**
     * 
     * @param ano
     * @param fich
     * @param idProposta
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "SetRequesicaoGDUBI", action = "http://www.ubi.pt/SetRequesicaoGDUBI")
    @WebResult(name = "SetRequesicaoGDUBIResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "SetRequesicaoGDUBI", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetRequesicaoGDUBI")
    @ResponseWrapper(localName = "SetRequesicaoGDUBIResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.SetRequesicaoGDUBIResponse")
    public boolean setRequesicaoGDUBI(
        @WebParam(name = "fich", targetNamespace = "http://www.ubi.pt/")
        Ficheiro fich,
        @WebParam(name = "idProposta", targetNamespace = "http://www.ubi.pt/")
        int idProposta,
        @WebParam(name = "Ano", targetNamespace = "http://www.ubi.pt/")
        int ano);

    /**
     * 
     * @param nome
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetFacturaGDUBI", action = "http://www.ubi.pt/GetFacturaGDUBI")
    @WebResult(name = "GetFacturaGDUBIResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFacturaGDUBI", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFacturaGDUBI")
    @ResponseWrapper(localName = "GetFacturaGDUBIResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFacturaGDUBIResponse")
    public Ficheiro getFacturaGDUBI(
        @WebParam(name = "nome", targetNamespace = "http://www.ubi.pt/")
        String nome);

    /**
     * 
     * @param url
     * @return
     *     returns pt.ubi.Ficheiro
     */
    @WebMethod(operationName = "GetFicheiroByURL", action = "http://www.ubi.pt/GetFicheiroByURL")
    @WebResult(name = "GetFicheiroByURLResult", targetNamespace = "http://www.ubi.pt/")
    @RequestWrapper(localName = "GetFicheiroByURL", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroByURL")
    @ResponseWrapper(localName = "GetFicheiroByURLResponse", targetNamespace = "http://www.ubi.pt/", className = "pt.ubi.GetFicheiroByURLResponse")
    public Ficheiro getFicheiroByURL(
        @WebParam(name = "url", targetNamespace = "http://www.ubi.pt/")
        String url);

}
