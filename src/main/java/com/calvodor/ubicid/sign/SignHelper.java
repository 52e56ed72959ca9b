/*
 * Maps the group and type strings carried by SignInfo to a stamp image URL and a certification
 * level for the signing controllers. It also holds the default stamp rectangle, page markers and
 * timestamp server URL.
 */
package com.calvodor.ubicid.sign;

import com.itextpdf.text.Rectangle;
import com.calvodor.ubicid.Helper;

/**
 * Utilidades para auxílio à assinatura.
 */
public class SignHelper {
    public static final String STAMP_REITORIA = Helper.STAMPS_URL + "digitalsignature_reitoria.png";
    public static final String STAMP_ACADEMICOS = Helper.STAMPS_URL + "digitalsignature_academicos.png";
    public static final String STAMP_DOCENTE = Helper.STAMPS_URL + "digitalsignature_docente.png";
    public static final String STAMP_SECRETARIADO = Helper.STAMPS_URL + "digitalsignature_secretariado.png";
    public static final String STAMP_DOCUMENTAL = Helper.STAMPS_URL + "digitalsignature_gestaodocumental.png";
    public static final String STAMP_GERAL = Helper.STAMPS_URL + "digitalsignature.png";
    /**
     * From lower-left (400, 750) to upper-right (560, 800), a box 160 by 50 points.
     */
    public static final Rectangle STAMP_RECT_DEFAULT = new Rectangle(400, 750, 560, 800);

    
    /**
     * -1 works because sign maps any negative page to the last page.
     */
    public static final int STAMP_POSITION_LAST = -1;
    public static final int STAMP_POSITION_FIRST = 1;
    public static final String STAMP_TYPE_APROVADO_PARAM = "aprovado";
    public static final String STAMP_TYPE_LACRADO_PARAM = "lacrado";
    public static final int STAMP_TYPE_APROVADO = 0;
    public static final int STAMP_TYPE_LACRADO = 1;
    public static final String TSA_CLIENT = Helper.TSA_URL;

 
    /**
     * Exact, case-sensitive match: only "aprovado" gives 0; "Aprovado", null or anything else
     * gives 1.
     */
    public static int getStampType(String stampType){
        int tipo = STAMP_TYPE_LACRADO;

        if(STAMP_TYPE_APROVADO_PARAM.equals(stampType))
            tipo = STAMP_TYPE_APROVADO;
        return tipo;
    }

    /**
     * Exact, case-sensitive match on five group names, with the literal first so null is accepted.
     * Any other value gives STAMP_GERAL.
     */
    public static String getStampByGrupo(String grupo){
        String stamp = STAMP_GERAL;
        if("docentes".equals(grupo))
            stamp = SignHelper.STAMP_DOCENTE;
        else if("academicos".equals(grupo))
            stamp = SignHelper.STAMP_ACADEMICOS;
        else if("reitoria".equals(grupo))
            stamp = SignHelper.STAMP_REITORIA;
        else if("secretariado".equals(grupo))
            stamp = SignHelper.STAMP_SECRETARIADO;
        else if("documental".equals(grupo))
            stamp = SignHelper.STAMP_DOCUMENTAL;
        return stamp;
    }
  


}
