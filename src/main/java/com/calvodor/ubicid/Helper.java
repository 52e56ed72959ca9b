/*
 * Holds the paths and parameter names that requests are matched against, flags shared by the tray
 * menu and the batch dialog, and settings loaded from ubicid.properties when the class first
 * loads. readSettings runs once during static initialization. Each setting field copies one
 * property and falls back to its default when the key is absent. Tray checkboxes are registered by
 * name so that other code can later change their state through toggleMenu.
 */
package com.calvodor.ubicid;

import com.calvodor.ubicid.ui.AssinaturaBlocoDialog;
import com.calvodor.ubicid.ui.InfoCCHelp;

import java.awt.CheckboxMenuItem;
import java.awt.EventQueue;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Request paths and parameters, the program's flags and the settings read once from
 * ubicid.properties in the working directory.
 */
public class Helper {

    public static final String REQUEST_ACTION_GERAL = "/";
    public static final String REQUEST_ACTION_INFO = "/info";
    public static final String REQUEST_ACTION_WATCHDOG = "/watchdog";
    public static final String REQUEST_ACTION_ASSINAR = "/assinar";
    public static final String REQUEST_ACTION_READCC = InfoCCHelp.CC_URL_READ;
    public static final String REQUEST_ACTION_GETCC = InfoCCHelp.CC_URL_GET;
    public static final String REQUEST_ACTION_SETPARAM = "/setparam";

    public static final String REQUEST_PARAMETER_IDFICHEIRO = "idFicheiro";
    public static final String REQUEST_PARAMETER_TITULO = "titulo";
    public static final String REQUEST_PARAMETER_CONTEXTO = "contexto";
    public static final String REQUEST_PARAMETER_LOCAL = "local";
    public static final String REQUEST_PARAMETER_GRUPO = "grupo";
    public static final String REQUEST_PARAMETER_TIPO = "tipo";
    public static final String REQUEST_PARAMETER_PAGINA = "pagina";
    public static final String REQUEST_PARAMETER_RECTASSINATURA = "rectassinatura";
    public static final String REQUEST_PARAMETER_MODO = "modo";
    public static final String REQUEST_PARAMETER_MODO_SILENCIOSO = "silencioso";
    public static final String REQUEST_PARAMETER_TIMESTAMP = "timestamp";
    public static final String REQUEST_PARAMETER_ASSINABLOCO = "assinabloco";

    public static boolean TIMESTAMP = false;
    /**
     * Written by the tray checkbox listener and cleared by the batch dialog when it closes.
     */
    public static boolean ASSINABLOCO = false;

    public static final int DEFAULT_FORM_TIMEOUT = 120000;
    public static final int ASSINABLOCO_LIVE_DELAY = 200;
    public static final int ASSINABLOCO_IDLE_DELAY = 1000;

    /**
     * Must stay above the fields that read it. Static initializers run in textual order, so a
     * setting field placed above would see SETTINGS still null, and class loading would fail with
     * a NullPointerException.
     */
    private static final Properties SETTINGS = readSettings();

    public static String SECRET = SETTINGS.getProperty("secret", "");
    /**
     * Boolean.parseBoolean gives true only for "true" in any case, so a value such as "yes" or "1"
     * turns the option off.
     */
    public static boolean SAVEREPOENABLE = Boolean.parseBoolean(SETTINGS.getProperty("repositorio.guardar", "true"));
    public static boolean SAVELOCALENABLE = Boolean.parseBoolean(SETTINGS.getProperty("local.guardar", "false"));
    public static String SAVELOCALPATH = SETTINGS.getProperty("local.pasta", System.getProperty("user.home"));
    public static String REPO_WSDL = SETTINGS.getProperty("repositorio.wsdl", "https://ws.files.example/canalFicheiro.asmx?wsdl");
    public static String REPO_USER = SETTINGS.getProperty("repositorio.utilizador", "");
    public static String REPO_PASSWORD = SETTINGS.getProperty("repositorio.senha", "");
    public static final String STAMPS_URL = SETTINGS.getProperty("carimbos.url", "https://stamps.example/images/signature/");
    public static final String TSA_URL = SETTINGS.getProperty("tsa.url", "http://ts.cartaodecidadao.pt/tsa/server");

    /**
     * Keyed by the name passed to registerMenu; registering the same name again replaces the
     * earlier item.
     */
    private static final Map<String, CheckboxMenuItem> MENUS = new HashMap<>();

    /**
     * Never throws. A missing file is only a warning and yields an empty Properties, so every
     * field takes its default. Any other read error is logged and the Properties is returned as it
     * stands.
     */
    private static Properties readSettings() {
        Properties settings = new Properties();
        // Loading through a UTF-8 Reader lets values hold non-ASCII text directly, whereas
        // Properties.load on a stream reads bytes as ISO-8859-1.
        try (Reader in = Files.newBufferedReader(Paths.get("ubicid.properties"), StandardCharsets.UTF_8)) {
            settings.load(in);
        } catch (NoSuchFileException ex) {
            Log.warning("ubicid.properties não existe; usamos os valores por omissão.");
        } catch (IOException ex) {
            Log.error("Erro ao ler ubicid.properties.", ex);
        }
        return settings;
    }

    public static void registerMenu(String name, CheckboxMenuItem item) {
        MENUS.put(name, item);
    }

    /**
     * A name that was never registered, such as one asked for before the tray exists, is ignored.
     * Setting the state from code fires no ItemEvent, so the tray listener does not run again.
     */
    public static void toggleMenu(String name, boolean on) {
        CheckboxMenuItem item = MENUS.get(name);
        if (item != null) {
            item.setState(on);
        }
    }

    /**
     * Queued on the AWT event thread because open builds Swing components and checks its single
     * instance there.
     */
    public static void openAssinaturaBlocoDialog() {
        EventQueue.invokeLater(AssinaturaBlocoDialog::open);
    }
}
