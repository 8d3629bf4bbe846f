package unnamed;

import com.dradato.oosa3.utility.DataPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Type-1 package: the header, then an int length and the raw bytes (length 0 = no buffer).
 */
public class BufferPackage extends DataPackage {
   byte[] buffer = null;
   public BufferPackage() {
      mType = 1;
   }

   @Override
   public void setByteBuffer(byte[] b) {
      buffer = b;
   }

   @Override
   public byte[] getByteBuffer() {
      return buffer;
   }

   @Override
   public byte[] makePacket() throws IOException {
      ByteArrayOutputStream bufferStm = new ByteArrayOutputStream();
      DataOutputStream ostm = new DataOutputStream(bufferStm);
      writePkgHeader(ostm);
      if (buffer != null && buffer.length != 0) {
         ostm.writeInt(buffer.length);
         ostm.write(buffer);
      } else {
         ostm.writeInt(0);
      }
      return bufferStm.toByteArray();
   }

   @Override
   public void parsePacket(byte[] src) throws IOException {
      ByteArrayInputStream bufferStm = new ByteArrayInputStream(src);
      DataInputStream istm = new DataInputStream(bufferStm);
      readPkgHeader(istm);
      int len = istm.readInt();
      if (len == 0) {
         buffer = null;
      } else {
         buffer = new byte[len];
         istm.readFully(buffer);
      }
   }
}
