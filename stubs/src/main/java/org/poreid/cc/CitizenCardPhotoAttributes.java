// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.cc;

public class CitizenCardPhotoAttributes {

    private final byte[] photo;

    public CitizenCardPhotoAttributes(byte[] photo) {
        this.photo = photo;
    }

    /**
     * The photo as the card keeps it, in JPEG 2000.
     */
    public byte[] getPhoto() {
        return photo;
    }
}
