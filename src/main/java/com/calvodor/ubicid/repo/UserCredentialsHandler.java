/*
 * SOAP handler that adds a UserCredentials header to outgoing messages, carrying the repository
 * user and password from Helper. Incoming messages and faults pass through unchanged.
 */
package com.calvodor.ubicid.repo;

import com.calvodor.ubicid.Helper;

import java.util.Collections;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import pt.ubi.ObjectFactory;
import pt.ubi.UserCredentials;

/**
 * Puts the repository user and password of the settings into a UserCredentials header of every
 * request (named by CanalFicheiro_handler.xml and WsCanalFicheiro_handler.xml).
 */
public class UserCredentialsHandler implements SOAPHandler<SOAPMessageContext> {

    private static final QName USER_CREDENTIALS = new QName("http://www.ubi.pt/", "UserCredentials");

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        // Inbound messages return at once; only outbound requests get the header.
        if (!(Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)) {
            return true;
        }
        try {
            SOAPEnvelope envelope = context.getMessage().getSOAPPart().getEnvelope();
            // A message with no header yet gets one, so the credentials always have a place to go.
            SOAPHeader header = envelope.getHeader() == null ? envelope.addHeader() : envelope.getHeader();
            // Checking for an existing element keeps a second pass over the same message from
            // adding the header twice.
            if (!header.getChildElements(USER_CREDENTIALS).hasNext()) {
                UserCredentials credentials = new UserCredentials();
                credentials.setUserName(Helper.REPO_USER);
                credentials.setPassword(Helper.REPO_PASSWORD);
                // JAXB writes the element, built through ObjectFactory so that it carries its XML
                // name, straight into the header as a child.
                JAXBContext.newInstance(UserCredentials.class).createMarshaller()
                        .marshal(new ObjectFactory().createUserCredentials(credentials), header);
            }
        } catch (SOAPException | JAXBException ex) {
            // Wrapped in the runtime WebServiceException, which aborts the call instead of sending
            // it without credentials.
            throw new WebServiceException(ex);
        }
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        // Returning true lets fault processing continue along the handler chain.
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

    @Override
    public Set<QName> getHeaders() {
        // Declares no header names as processed by this handler.
        return Collections.emptySet();
    }
}
