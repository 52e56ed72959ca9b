/*
 * Holds a signature's title, context, place, group, type, target page, stamp rectangle and status
 * message. A lazily created shared instance serves as the default the signers fall back on. Page
 * and rectangle start at SignHelper's defaults, and their setters ignore null, so a request that
 * leaves them out keeps those defaults.
 */
package com.calvodor.ubicid.sign;

import com.itextpdf.text.Rectangle;

/**
 * What a signature says and where its stamp goes. A null page or rectangle (a parameter the
 * request left out) keeps the default.
 */
public class SignInfo {

    private static SignInfo instance = null;

    /**
     * The shared default that the signers fall back on.
     */
    public static synchronized SignInfo getInstance() {
        // Created on the first call; the method is synchronized so that two threads cannot create
        // two instances.
        if (instance == null) {
            instance = new SignInfo();
        }
        return instance;
    }

    private String titulo;
    private String contexto;
    private String local;
    private String grupo;
    private String tipo;
    /**
     * Kept as text, starting from SignHelper's last-page position constant.
     */
    private String pagina = String.valueOf(SignHelper.STAMP_POSITION_LAST);
    private Rectangle rect = SignHelper.STAMP_RECT_DEFAULT;
    private String statusMessage;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getContexto() {
        return contexto;
    }

    public void setContexto(String contexto) {
        this.contexto = contexto;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getPagina() {
        return pagina;
    }

    public void setPagina(String pagina) {
        if (pagina != null) {
            this.pagina = pagina;
        }
    }

    public Rectangle getRect() {
        return rect;
    }

    /**
     * @param rect "llx,lly,urx,ury" in PDF points
     */
    public void setRect(String rect) {
        // Four comma-separated numbers are required, and each part is trimmed. For example, "36,
        // 700, 236, 760" gives a Rectangle with corners (36,700) and (236,760). Fewer parts throw
        // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException, both
        // before the field changes, so the old rectangle stays.
        if (rect != null) {
            String[] v = rect.split(",");
            this.rect = new Rectangle(Float.parseFloat(v[0].trim()), Float.parseFloat(v[1].trim()),
                    Float.parseFloat(v[2].trim()), Float.parseFloat(v[3].trim()));
        }
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
