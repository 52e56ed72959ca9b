/*
 * Builds the repository web-service client from the WSDL address in Helper and forwards lookups by
 * external id.
 */
package com.calvodor.ubicid.repo;

import com.calvodor.ubicid.Helper;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.WebServiceException;

import pt.ubi.CanalFicheiro;
import pt.ubi.Ficheiro;
import pt.ubi.WsCanalFicheiro;

/**
 * The document repository, at the WSDL address of the settings.
 */
public class RepoHelper {

    /**
     * Copied from Helper.REPO_USER when the class loads, so later changes to that field do not
     * reach it.
     */
    public static final String OPERADOR = Helper.REPO_USER;

    public static WsCanalFicheiro getPort() {
        try {
            // Each call creates a new service client from the WSDL address. A malformed address
            // becomes a runtime WebServiceException.
            return new CanalFicheiro(new URL(Helper.REPO_WSDL)).getWsCanalFicheiro();
        } catch (MalformedURLException ex) {
            throw new WebServiceException("Endereço do repositório inválido: " + Helper.REPO_WSDL, ex);
        }
    }

    public static Ficheiro getFicheiroByIdExterno(long idExterno, int idAplicacao, int idCatalogo, String user) {
        return getPort().getFicheiroByIdExterno(idExterno, idAplicacao, idCatalogo, user);
    }
}
