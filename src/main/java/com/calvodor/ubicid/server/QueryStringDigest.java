package com.calvodor.ubicid.server;

import com.calvodor.ubicid.Helper;
import com.calvodor.ubicid.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;

public class QueryStringDigest {
    
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhh");
    private Map<String, String> _params = null;

    /**
     * @return a lista de parametros recebidos no query string
     */
    public Map<String, String> getParams() {
        return _params;
    }

    /**
     * Processa QueryString para determinar se o pedido é valido
     * @param rawQuery Query string a ser analizada
     * @return true - valido
     */
    public boolean process(String rawQuery) {
        
        if ("".equals(rawQuery)) {
            return false;
        }
        
        try {

            String query = "";
            String key = null;

            /** separa a string em seus parâmetros */
            String[] params = rawQuery.split("&");

            /** captura a chave e o texto codificado */
            for (String param : params) {
                String[] pair = param.split("=", 2);
                if (pair.length == 2) {
                    if (pair[0].equals("key")) {
                        key = pair[1];
                    }
                    if (pair[0].equals("query")) {
                        query = pair[1];
                    }
                }
            }

            /** se a chave não estiver vazia */
            if (key != null && !"".equals(key.trim())) {

                /** gerar chaves da hora corrente e da hora anterior */
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());

                String sDate1 = sdf.format(c.getTime());
                c.add(Calendar.HOUR, -1);
                String sDate2 = sdf.format(c.getTime());

                String key1 = generateKey(query, sDate1);
                String key2 = generateKey(query, sDate2);


                /** se a chave recebida for valida, 
                 * a hora corrente ou a anterior 
                 * processa os dados */
                byte[] keyBytes = key.getBytes("ASCII");
                boolean keyIsValid = MessageDigest.isEqual(keyBytes, key1.getBytes("ASCII"))
                        | MessageDigest.isEqual(keyBytes, key2.getBytes("ASCII"));

                /** se for valida processa os dados */
                if (keyIsValid) {
                    _params = buildParams(query);
                }

                return keyIsValid;
            } else {
                /** sem chave valida */
                return false;
            }
            
        } catch (UnsupportedEncodingException ex) {
            Log.error("Erro interno. Encode não suportado.", ex);
        } catch (NoSuchAlgorithmException ex) {
            Log.error("Erro interno. Algoritmo não existe.", ex);
        }
        
        return false;
    }

    /**
     * Cria lista de valores válidos a partir da String
     * 
     * @param query Uma String no formato <iDFicheiro=__&secret=___...>
     * @return Uma lista de valores
     * @throws UnsupportedEncodingException 
     */
    private Map<String, String> buildParams(String query) throws UnsupportedEncodingException {
        /** decodifica string vinda do cliente 
         * formato string 
         * iDFicheiro=[IDFICHEIRO]&nome=[NOME]&data=[DATA]&local=[LOCAL]&contexto=[CONTEXTO]&pin=[PIN]&reference=[REFERENCE] 
         */
        byte[] arrDecoded = Base64.decodeBase64(query);
        String decoded = new String(arrDecoded, "UTF-8");

        /** separa a string em seus parâmetros */
        String[] params = decoded.split("&");

        /** captura Map <chave,valor> dos parametros */
        Map<String, String> map = new HashMap<>();

        for (String param : params) {
            String[] keyPair = param.split("=", 2);
            String key = keyPair[0];
            String value = keyPair.length > 1 ? keyPair[1] : "";
            map.put(key, value);
        }

        return map;
    }

    /**
     * Gera digest com MD5.
     * Concatena os parametros do "query" e a data com o Secret
     * @param query parâmetros recebido do cliente (Base64)
     * @param date data da requisição
     * @return hexToString(digest)
     */
    private String generateKey(String query, String date) throws UnsupportedEncodingException, NoSuchAlgorithmException {

        /** concatena string dos parametros e data recebidos do cliente com o "SECRET" para criar o MD5 */
        String s = query + date + Helper.SECRET;

        /** cria MD5 */
        byte[] bytesSource = s.getBytes("ASCII");
        byte[] bytesResult = MessageDigest.getInstance("MD5").digest(bytesSource);
        return Hex.encodeHexString(bytesResult);
    }

    public final static void main(String args[]) {

            String strDataEncoded = "aWRGaWNoZWlybz0xMDAmc2VjcmV0PTg3NjE1Nzg0MTU1NDAyNjcyODcxMzM";

            try {
                 System.out.println(md5Teste(strDataEncoded));
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(QueryStringDigest.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(QueryStringDigest.class.getName()).log(Level.SEVERE, null, ex);
            }
    }

    private static String md5Teste(String s) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] bytesSource = s.getBytes("ASCII");
        byte[] bytesResult = MessageDigest.getInstance("MD5").digest(bytesSource);
        return Hex.encodeHexString(bytesResult);
    }
}
