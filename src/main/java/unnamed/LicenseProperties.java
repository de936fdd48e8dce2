/*
 * Holds parsed licence values and judges them. A licence is valid only when all three keys are
 * present, the tamper flag is off, and the expiry date is not before today. The static helpers
 * serve a line-by-line check of clear-signed text: reading past a line end, feeding a trimmed line
 * to a signature, and searching for bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.Arrays;

final class LicenseProperties {

    static final String CHECKED_KEY = "licenseId";
    static final String REQUIRED_KEY = "expiry";
    static final String SECOND_REQUIRED_KEY = "holder";

    final LicenseValues values = LicenseValues.create();
    Flag tampered = Flag.FALSE;
    LicenseStatus initialStatus = LicenseStatus.initialState;

    Flag getValidity() {
        boolean complete = values.has(CHECKED_KEY) && values.has(REQUIRED_KEY) && values.has(SECOND_REQUIRED_KEY);
        // An expiry equal to today still counts as valid. getExpiry is reached only when the three
        // keys are present, because && short-circuits first.
        return !tampered.value && complete && !getExpiry().date.isBefore(LocalDate.now()) ? Flag.TRUE : Flag.FALSE;
    }

    Expiry getExpiry() {
        String date = values.get(REQUIRED_KEY);
        // Without an expiry the date is the 1970 epoch, so an empty licence reads as long expired.
        // A malformed date makes LocalDate.parse throw DateTimeParseException.
        return new Expiry(date == null ? LocalDate.EPOCH : LocalDate.parse(date));
    }

    EncodedText getSignature() {
        return EncodedText.of(TextCodec.decodeStored(values.get(CHECKED_KEY)));
    }

    LicenseStatus status() {
        return new LicenseStatus(getValidity().value, tampered.value);
    }

    void reload() {
        // Records the current validity and tamper state as the starting status.
        initialStatus = status();
    }

    static int readPastEol(ByteSink line, int lastCh, InputStream in) throws IOException {
        // Returns the first byte after the line end. A CR directly followed by LF also writes the
        // LF into line, so both CR LF and a lone break count as one line end.
        int lookAhead = in.read();
        if (lastCh == '\r' && lookAhead == '\n') {
            line.write(lookAhead);
            lookAhead = in.read();
        }
        return lookAhead;
    }

    static void updateLine(PacketSignature signature, byte[] line) throws IOException {
        int length = line.length;
        // Drops trailing spaces, tabs, CRs and LFs before hashing, so "ab \r\n" feeds only 'a' and
        // 'b'.
        while (length > 0 && " \t\r\n".indexOf(line[length - 1]) >= 0) {
            length--;
        }
        for (int i = 0; i < length; i++) {
            signature.update(line[i]);
        }
    }

    static boolean contains(byte[] haystack, byte[] needle) {
        // An empty needle is never found; otherwise every start index where the needle still fits
        // is compared.
        for (int i = 0; needle.length > 0 && i + needle.length <= haystack.length; i++) {
            if (Arrays.equals(haystack, i, i + needle.length, needle, 0, needle.length)) return true;
        }
        return false;
    }

    static final class Expiry {

        final LocalDate date;

        Expiry(LocalDate date) {
            this.date = date;
        }
    }
}
