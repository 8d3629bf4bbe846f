/*
 * DataPackage of type 2 that carries one string. makePacket writes the shared header, then an int
 * length followed by the string in modified UTF-8, or only a zero int when the text is null or
 * empty. parsePacket reads the same layout back and turns a zero length into null text.
 */
package unnamed;

import com.dradato.oosa3.utility.DataPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TextPackage extends DataPackage {
   String text = null;
   public TextPackage() {
      mType = 2;
   }

   @Override
   public void setString(String s) {
      text = s;
   }

   @Override
   public String getString() {
      return text;
   }

   @Override
   public byte[] getByteBuffer() {
      // Uses the platform default charset, and throws if text is null.
      return text.getBytes();
   }

   @Override
   public byte[] makePacket() throws IOException {
      ByteArrayOutputStream bufferStm = new ByteArrayOutputStream();
      DataOutputStream ostm = new DataOutputStream(bufferStm);
      writePkgHeader(ostm);
      if (text != null && text.length() != 0) {
         // The int is the char count, and parsePacket only compares it with zero because writeUTF
         // stores its own byte length. For "héllo" this writes 5, then a two-byte length of 6 and
         // six bytes.
         ostm.writeInt(text.length());
         ostm.writeUTF(text);
      } else {
         ostm.writeInt(0);
      }
      return bufferStm.toByteArray();
   }

   @Override
   public void parsePacket(byte[] buffer) throws IOException {
      ByteArrayInputStream bufferStm = new ByteArrayInputStream(buffer);
      DataInputStream istm = new DataInputStream(bufferStm);
      readPkgHeader(istm);
      int len = istm.readInt();
      if (len == 0) {
         // An empty string therefore comes back as null, not as "".
         text = null;
      } else {
         text = istm.readUTF();
      }
   }
}
