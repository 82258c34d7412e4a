package BelviVo;

import java.nio.charset.Charset;

 final class QueryTask extends ClientTask {
  private final RowSource rowsProvider;
  private final boolean binary;
  private final ServerLog log;
  private long recordCount;

  public QueryTask(ServerLog log,ClientSession client, RowSource rows, boolean binaryMode) {
    super(client);
    this.log = log;
    this.rowsProvider = rows;
    this.binary = binaryMode;
    this.recordCount = 0;
  }

  @Override
  public  void run() throws RuntimeException {
    try {
      // A ServiceException is logged and reported to the client as an error response; any other
      // exception is rethrown.
      writeRows(rowsProvider, binary, client.getCharset());
    }
    catch (ServiceException e) {
      if (log != null)
        log.log(0, client.getSessionId(), ErrorMessages.describe(e));
      new ErrorResponse(client,
           ServerError.GENERAL.withMessage(ErrorMessages.describe(e)) ).send();
      return;
    }
    catch (Exception e) {
      throw new RuntimeException(ErrorMessages.describe(e), e);
    }
    finally {
      // The row source is closed on every path, including after an error response.
      rowsProvider.close();
    }
  }

  protected  void writeRows(
  RowSource source,
  boolean binary,
  Charset charSet)
  throws Exception {
    Exception ex = null;

    // Output stream
    OutputChannel output = client.getOutput();

    PacketBuffer dataStream = new PacketBuffer();

    // Write column info
    byte[] bytes = ProtocolWriter.writeHeader(dataStream, client.getPacketNumber(),
        source.getColumnCount(), null);
    output.write(bytes, 0, bytes.length);
    // The shared packet buffer is reset after each write so the next packet starts empty.
    dataStream.reset();

    ProtocolWriter.RowEncoder encoder = new ProtocolWriter.RowEncoder(charSet);

    for (int i = 0; i < source.getColumnCount(); i++) {
      ColumnInfo column = source.getColumn(i);

      String tableName = source.getTableName();

      // Each column can name its own table; otherwise every column uses the source's table name.
      if (source.usesColumnTables())
        tableName = source.getMetadata().getColumns()[i].getTableName();

      byte[] b2 =
          ProtocolWriter.writeColumn(dataStream, client.getPacketNumber(),
               column, tableName, false, charSet);

  			output.write(b2, 0, b2.length);
  			dataStream.reset();
    }
    byte[] b3 = ProtocolWriter.writeDone(dataStream, client.getPacketNumber(),
        0, 0, binary);
    output.write(b3, 0, b3.length);
    dataStream.reset();

    // Row buffer size
    int bufferSize = client.getSettings().properties.getInt(SettingKeys.BUFFER_SIZE,
        ProtocolWriter.DEFAULT_BUFFER_SIZE);
    RowBuffer buf = new RowBuffer(bufferSize, client);

    if (source.isStreaming()) { // streaming mode

      // Stops early if the client disconnects, so recordCount can be lower than the number of
      // available rows.
      while (client.isConnected() &&
          (source.next())) { // Fetch the next record
        buf.begin(client.getPacketNumber());

        try {
				  ProtocolWriter.writeStreamedRow(buf, source, (-1), charSet,
          encoder);
        }
        catch (Exception e) {
          // On the first encoding failure the partial row is not written and the loop stops.
          ex = e;
          if (log != null)
            log.log(0, client.getSessionId(),
                ErrorMessages.describe(e));
          break;
        }
        finally {

          // Counts only rows that were actually written.
          if (ex == null) {
            output.write(buf.getBytes(), 0,
            buf.getLength());
            recordCount++;
          }
          buf.reset();
        }
      }
    }
    else {
        // In non-streaming mode an exception propagates at once, and no error packet is written.
        for (int i = 0; i < source.getRowCount(); i++) {
          buf.begin(client.getPacketNumber());
          ProtocolWriter.writeRow(buf, source, i,
          charSet);
          output.write(buf.getBytes(), 0,
          buf.getLength());
          buf.reset();
        }
        recordCount = source.getRowCount();
    }

    // Write error info if errors found
    if (ex != null) {
      bytes = ProtocolWriter.writeError(client.getPacketNumber(),
          new ServerError(
          1049,
          "42000", ErrorMessages.describe(ex)),
          client.getCharset());
			output.write(bytes, 0, bytes.length);
    }

    byte[] b1 = ProtocolWriter.writeDone(dataStream, client.getPacketNumber(),
    0, 0, binary);

    output.write(b1, 0, b1.length);
  }

  @Override
  public long getRowCount() {
    return recordCount;
  }
}
