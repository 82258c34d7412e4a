package BelviVo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * Archive component that opens an archive, reads its entry list and extracts
 * its entries. Its settings can also be read and written as named properties.
 */
public class ArchiveCompressor extends ArchiveCoder implements OutputReceiver {
	
	/** Archive model that is currently open */
	protected ArchiveModel model;
	
	/** In-memory archive data, cleared when the archive name changes */
	private byte[] archiveBytes = null;
	
	/** Comment string for the archive */
	protected String comment = "";
	
	/** Flag to mark archive as text-based */
	boolean markAsText = false;
	
	/** Enable streaming encryption */
	boolean enableStreamingEncryption = false;
	
	/** Generate unique AES keys for each file entry */
	boolean aesGenerateUniqueKeys = false;
	
	/** Ignore file version checks when opening the archive */
	private boolean ignoreVersion = false;
	
	/** Use modification byte tracking for files */
	private boolean useFileModifiedByte = false;
	
	/** Inherit permissions */
	private boolean inheritPermissions = false;
	
	/** Password passed on to every entry */
	private String password = "";
	
	/** Buffer size */
	private int bufferSize = 0;
	
	/** Starting offset within archive file */
	private long startingOffset = 0L;
	
	/** Compression method identifier */
	private int compressionMethod = 0;
	
	/** Sub-allocation size for PPMD compression */
	private int subAllocSize = 64;
	
	/** Maximum model order for PPMD compression */
	private int maximumModelOrder = 16;
	
	/** Block size for compression */
	private int blockSize = 9;
	
	/** Close archive after compression operations */
	private boolean closeArchiveAfterCompress = true;
	
	/** Counter cleared on reset */
	private int pendingCount = 0;
	
	/** Force ZIP64 format */
	private boolean forceZip64Format = false;
	
	/** Use IBM437 when no encoding is set */
	private boolean useIbm437AsDefaultEncoding = true;
	
	/** Whether an archive has been read into the entry list */
	private boolean archiveLoaded = false;
	
	/** Enable delete file events */
	private boolean enableDeleteFileEvents = false;
	
	/** Use platform-specific compression APIs when available */
	private boolean usePlatformCompressionApi = detectPlatformSupport();
	
	/** Temporary directory path for archive operations */
	private String tempPath = null;
	
	/** Event listener */
	ProgressListener listener = null;
	
	/** Output stream for archive data */
	OutputStream outputStream = null;
	
	/** Random access file for archive operations */
	RandomAccessFile randomAccessFile = null;
	
	/** Cached file path */
	private String cachedPath = null;
	
	/** Last modified timestamp */
	private long lastModifiedTime = -1L;

	/**
	 * Writes raw output data to the archive target.
	 * @param data Byte array containing the output data
	 * @param offset Starting position in the data array (not used)
	 * @param length Number of bytes to write
	 */
	@Override
	public void writeOutput(byte[] data, int offset, int length) {
		// Only the first length bytes are passed on; writes go to the archive file or the output
		// sink.
		writeData(data, length, archiveFile, outputSink);
	}

	/**
	 * Sets the temporary directory path for archive operations.
	 * @param temp The temporary directory path
	 */
	public void setTempPath( String temp ) {
		tempPath = temp;
	}

	/**
	 * Sets the starting offset for archive operations.
	 * @param val The starting offset in bytes
	 */
	public void setStartingOffset( long val ) throws ComponentException {
		startingOffset = val;
	}

	/**
	 * Gets the current starting offset.
	 * @return The starting offset in bytes
	 */
	public long getStartingOffset() {
		return startingOffset;
	}

	/**
	 * Sets the archive password for encryption/decryption operations.
	 * Also updates passwords for all entries in the archive.
	 * @param pass The password string, null will be converted to empty string
	 */
	public void setPassword( String pass ) throws ComponentException {
		// A null password is stored as an empty string. Entries already in the list get it at
		// once, and entries read later get it in loadModel.
		password = pass == null ? "" : pass;
		for ( int i = 0; i < entries.size(); i++ ) {
			entries.get( i ).setEntryPassword( password );
		}
	}

	/**
	 * Checks if the archive should be closed after compression operations.
	 * @return true if archive will be closed after compression
	 */
	public boolean isCloseArchiveAfterCompress() {
		return closeArchiveAfterCompress;
	}

	/**
	 * Sets whether the archive should be closed after compression operations.
	 * @param val true to close archive after compression, false to keep open
	 */
	public void setCloseArchiveAfterCompress( boolean val ) {
		closeArchiveAfterCompress = val;
	}

	/**
	 * Gets the current compression method identifier.
	 * @return The compression method number
	 */
	public int getCompressionMethod() {
		return compressionMethod;
	}

	/**
	 * Sets the compression method to be used for archive operations.
	 * @param val The compression method identifier
	 */
	public void setCompressionMethod( int val ) {
		compressionMethod = val;
	}

	/**
	 * Gets the current sub-allocation size.
	 * @return The sub-allocation size
	 */
	public int getSubAllocSize() {
		return subAllocSize;
	}

	/**
	 * Sets the sub-allocation size.
	 * @param val The sub-allocation size
	 */
	public void setSubAllocSize( int val ) {
		subAllocSize = val;
	}

	/**
	 * Gets the current maximum model order.
	 * @return The maximum model order
	 */
	public int getMaximumModelOrder() {
		return maximumModelOrder;
	}

	/**
	 * Sets the maximum model order.
	 * @param val The maximum model order value
	 */
	public void setMaximumModelOrder( int val ) {
		maximumModelOrder = val;
	}

	/**
	 * Sets the buffer size.
	 * @param val The buffer size
	 */
	public void setBufferSize( int val ) {
		bufferSize = val;
	}

	/**
	 * Sets the comment string for the archive.
	 * @param val The comment string, null will be converted to empty string
	 */
	public void setComment( String val ) throws ComponentException {
		if ( val == null ) {
			val = "";
		}
		comment = val;
	}

	/**
	 * Gets the vector of file entries in the archive.
	 * @return Vector containing all file entries
	 */
	@Override
	public Vector getFiles() {
		return entries;
	}

	/**
	 * Adds a new empty file entry to the archive's file collection.
	 */
	@Override
	protected void addEntry() {
		entries.add( new ZipFileEntry() );
	}

	/**
	 * Converts a string to a byte array using the archive's encoding settings.
	 * @param data The string to convert
	 * @return Byte array representation of the string
	 */
	private byte[] toBytes( String data ) throws ComponentException {
		// An empty string gives an empty array without consulting any encoding.
		if ( data.equals( "" ) ) {
			return new byte[0];
		}
		else if ( encoding.equals( "" ) ) {
			return CodecUtils.toDefaultBytes( data );
		}
		else {
			return CodecUtils.toBytes( data, encoding );
		}
	}

	/**
	 * Sets whether the archive should be marked as text-based.
	 * @param val true to mark as text archive
	 */
	public void setMarkAsText( boolean val ) {
		markAsText = val;
	}

	/**
	 * Checks if the archive is marked as text-based.
	 * @return true if archive is marked as text-based
	 */
	public boolean isMarkAsText() {
		return markAsText;
	}

	/**
	 * Sets whether streaming encryption should be enabled.
	 * @param val true to enable streaming encryption
	 */
	public void setEnableStreamingEncryption( boolean val ) {
		enableStreamingEncryption = val;
	}

	/**
	 * Checks if streaming encryption is enabled.
	 * @return true if streaming encryption is enabled
	 */
	public boolean isEnableStreamingEncryption() {
		return enableStreamingEncryption;
	}

	/**
	 * Sets whether unique AES keys should be generated for each file entry.
	 * @param val true to generate unique keys for each file
	 */
	public void setAesGenerateUniqueKeys( boolean val ) {
		aesGenerateUniqueKeys = val;
		// Entries already in the list are updated at once so they match the new setting.
		for ( int i = 0; i < entries.size(); i++ ) {
			entries.get( i ).setGenerateUniqueKey( val );
		}
	}

	/**
	 * Checks if unique AES keys are generated for each file.
	 * @return true if unique keys are generated for each file
	 */
	public boolean isAesGenerateUniqueKeys() {
		return aesGenerateUniqueKeys;
	}

	/**
	 * Sets the archive name and clears any in-memory archive data and the loaded entry list.
	 * @param archiveName The name/path of the archive file
	 */
	@Override
	public void setArchiveName( String archiveName ) throws ComponentException {
		super.setArchiveName( archiveName );
		// Clearing these makes the next writeArchive open the new name, and makes the next
		// verifyArchive reload the entry list.
		archiveBytes = null;
		archiveLoaded = false;
	}

	/**
	 * Gets or sets a property value based on the provided property object.
	 * @param prop Property object containing property name and operation type
	 * @return String representation of the property value, or an empty string
	 */
	@Override
	protected String getOrSetProperty( PropertyRequest prop ) throws ComponentException {
		String rtn = "";
		if ( prop.isNamed( "StartingOffset" ) ) {
			if ( prop.isGet() ) {
				rtn = getStartingOffset() + "";
			}
			else {
				setStartingOffset( prop.longValue() );
			}

		}
		else if ( prop.isNamed( "markastext" ) ) {
			if ( prop.isGet() ) {
				rtn = isMarkAsText() + "";
			}
			else {
				setMarkAsText( prop.booleanValue() );
			}
		}
		else if ( prop.isNamed( "writetoprogressevent" ) ) {
			if ( prop.isGet() ) {
				rtn = isWriteToProgressEvent() + "";
			}
			else {
				setWriteToProgressEvent( prop.booleanValue() );
			}
		}
		else if ( prop.isNamed( "enablestreamingencryption" ) ) {
			if ( prop.isGet() ) {
				rtn = isEnableStreamingEncryption() + "";
			}
			else {
				setEnableStreamingEncryption( prop.booleanValue() );
			}
		}
		else if ( prop.isNamed( "aesgenerateuniquekeys" ) ) {
			if ( prop.isGet() ) {
				rtn = isAesGenerateUniqueKeys() + "";
			}
			else {
				setAesGenerateUniqueKeys( prop.booleanValue() );
			}
		}
		else if ( prop.isNamed( "ignoreversion" ) ) {
			if ( prop.isGet() ) {
				rtn = ignoreVersion + "";
			}
			else {
				ignoreVersion = prop.booleanValue();
			}
		}
		else if ( prop.isNamed( "Files.CompressionLevel" ) ) {
			// A get whose index is past the entry list returns an empty string.
			if ( prop.isGet() && prop.index() < entries.size() ) {
				rtn = ((ZipFileEntry)entries.get( prop.index() )).getCompressionLevel() + "";
			}
			else if ( !prop.isGet() ) {
				((ZipFileEntry)entries.get( prop.index() )).setCompressionLevel( prop.intValue() );
			}
		}
		else if ( prop.isNamed( "Files.Salt" ) ) {
			if ( prop.isGet() && prop.index() < entries.size() ) {
				// The salt reads back as 8 bytes in hex, which is 16 hex characters.
				rtn = CodecUtils.toHex( CodecUtils.takeBytes( 8, ((ZipFileEntry)entries.get( prop.index() )).getSalt() ) );
			}
			else if ( !prop.isGet() ) {
				// A salt written as hex is padded to 8 bytes before it is stored.
				byte[] salt = CodecUtils.padBytes( 8, CodecUtils.fromHex( prop.stringValue() ) );
				((ZipFileEntry)entries.get( prop.index() )).setSalt( salt );
			}
		}
		else if ( prop.isNamed( "UseFileModifiedByte" ) ) {
			if ( prop.isGet() ) {
				rtn = useFileModifiedByte + "";
			}
			else {
				useFileModifiedByte = prop.booleanValue();
			}
		}
		else if ( prop.isNamed( "InheritPermissions" ) ) {
			if ( prop.isGet() ) {
				rtn = inheritPermissions + "";
			}
			else {
				inheritPermissions = prop.booleanValue();
			}
		}
		else if ( prop.isNamed( "CompressionMethod" ) ) {
			if ( prop.isGet() ) {
				rtn = getCompressionMethod() + "";
			}
			else {
				setCompressionMethod( prop.intValue() );
			}
		}
		else if ( prop.isNamed( "SubAllocSize" ) ) {
			if ( prop.isGet() ) {
				rtn = getSubAllocSize() + "";
			}
			else {
				setSubAllocSize( prop.intValue() );
			}
		}
		else if ( prop.isNamed( "MaximumModelOrder" ) ) {
			if ( prop.isGet() ) {
				rtn = getMaximumModelOrder() + "";
			}
			else {
				setMaximumModelOrder( prop.intValue() );
			}
		}
		else if ( prop.isNamed( "BlockSize" ) ) {
			if ( prop.isGet() ) {
				rtn = blockSize + "";
			}
			else {
				blockSize = prop.intValue();
			}
		}
		else if ( prop.isNamed( "CloseArchiveAfterCompress" ) ) {
			if ( prop.isGet() ) {
				rtn = isCloseArchiveAfterCompress() + "";
			}
			else {
				setCloseArchiveAfterCompress( prop.booleanValue() );
			}
		}
		else if ( prop.isNamed( "Files.FileHash" ) ) {
			// This property is read-only; a set changes nothing and returns an empty string.
			if ( prop.isGet() && prop.index() < entries.size() ) {
				rtn = ((ZipFileEntry)entries.get( prop.index() )).getFileHash();
			}
		}
		else if ( prop.isNamed( "forceZip64Format" ) ) {
			if ( prop.isGet() ) {
				rtn = forceZip64Format + "";
			}
			else {
				forceZip64Format = prop.booleanValue();
			}
		}
		else if ( prop.isNamed( "usePlatformCompressionApi" ) ) {
			if ( prop.isGet() ) {
				rtn = usePlatformCompressionApi + "";
			}
			else {
				usePlatformCompressionApi = prop.booleanValue();
			}
		}
		else if ( prop.isNamed( "EnableDeleteFileEvents" ) ) {
			if ( prop.isGet() ) {
				rtn = enableDeleteFileEvents + "";
			}
			else {
				enableDeleteFileEvents = prop.booleanValue();
			}
		}
		else if ( prop.isNamed( "VerifyPassword" ) ) {
			if ( prop.isGet() ) {
				// A negative index checks every encrypted entry, otherwise only that one. This
				// property is read-only.
				rtn = verifyArchive( prop.index() ) + "";
			}
		}
		else if ( prop.isNamed( "UseIBM437AsDefaultEncoding" ) ) {
			if ( prop.isGet() ) {
				rtn = useIbm437AsDefaultEncoding + "";
			}
			else {
				useIbm437AsDefaultEncoding = prop.booleanValue();
			}
		}
		else if ( prop.isNamed( "TempPath" ) ) {
			if ( prop.isGet() ) {
				// String concatenation turns a null tempPath into the text "null".
				rtn = tempPath + "";
			}
			else {
				tempPath = prop.stringValue();
			}
		}
		else {
			// Names not handled here are passed to the base class.
			rtn = super.getOrSetProperty( prop );
		}
		return rtn;
	}

	/**
	 * Constructor that initializes the component with its event and container objects.
	 * @param events Event listener object, kept when it is a PasswordCallback
	 * @param container Container object passed to the base class
	 */
	public ArchiveCompressor( Object events, Object container ) {
		super( container );
		// Any other events object is ignored, so requestPassword has no callback to ask.
		if ( events instanceof PasswordCallback ) {
			eventListener = events;
		}
	}

	/**
	 * Gets the encoding to use for the archive.
	 * Returns the explicitly set encoding, or IBM437 if none is set and that default is enabled.
	 * @return The encoding string to use for the archive
	 */
	private String getEncoding() {
		// If the default is disabled, an empty encoding is returned as it is.
		if ( !CodecUtils.isEmpty( encoding ) ) {
			return encoding;
		}
		else if ( useIbm437AsDefaultEncoding ) {
			return "IBM437";
		}
		else {
			return encoding;
		}
	}

	/**
	 * Loads the entries of an opened archive model into the file collection.
	 * @param model The archive model to load
	 * @throws IOException if an I/O error occurs during model loading
	 */
	private void loadModel( ArchiveModel model ) throws IOException {
		// The list is rebuilt from scratch, so entry i always matches model entry i.
		entries.clear();
		for ( int i = 0; i < model.entryCount; i++ ) {
			ArchiveEntryHeader entry = model.getEntry( i );
			addEntry();
			entries.elementAt( i ).setSize( entry.getSize() );
			entries.elementAt( i ).setFileName( decodeFileName( entry.getRawName() ).replace( '\u00a0', '\u00e1' ) );
			entries.elementAt( i ).setStoredName( decodeStoredName( entry.getRawName() ).replace( '\u00a0', '\u00e1' ) );
			entries.elementAt( i ).setCompressedSize( entry.getCompressedSize() );
			entries.elementAt( i ).setCrc( entry.getCrc() );
			entries.elementAt( i ).setAttributes( entry.getAttributes() );
			entries.elementAt( i ).setModifiedTime( entry.getModifiedTime() );
			// Each entry starts with the component password; a per-entry password may replace it
			// later in processEntry.
			entries.elementAt( i ).setEntryPassword( password );
			entries.elementAt( i ).setEncrypted( entry.isEncrypted() );
			entries.elementAt( i ).setCompressionMethod( entry.getCompressionMethod() );
			entries.elementAt( i ).setEncryptionStrength( entry.hasEncryptionStrength() ? entry.getEncryptionStrength() : 0 );
			entries.elementAt( i ).setFromArchive( true );
		}
		comment = model.comment;
		// This lets verifyArchive skip reloading an archive that is already read.
		archiveLoaded = true;
	}

	/**
	 * Opens the archive from the input stream, the in-memory data or the archive file
	 * and reads its entry list.
	 * @throws ComponentException if the component is busy or no archive is given
	 */
	@Override
	public void writeArchive() throws ComponentException {
		if ( isBusy() ) {
			fail( 125, "Component is busy." );
		}
		state = 1;
		try {
			if ( model != null ) { // close model before opening it again
				closeModel();
			}
			// The stream is used first, then the in-memory bytes, then the file name. An empty
			// byte array counts as no data.
			if ( archiveStream != null ) {
				model = new ArchiveModel( archiveStream, getEncoding(), eventListener, ignoreVersion );
			}
			else if ( archiveBytes != null && archiveBytes.length != 0 ) {
				model = new ArchiveModel( archiveBytes, getEncoding(), eventListener, ignoreVersion );
			}
			else {
				if ( archiveFile.equals( "" ) ) {
					fail( 119, "A valid archive filename must be specified." );
				}
				model = new ArchiveModel( archiveFile, getEncoding(), eventListener, ignoreVersion );
			}
			model.setUsePlatformApi( usePlatformCompressionApi );
			loadModel( model );
			model.close();
		}
		catch ( Exception e ) {
			// A failed open leaves an empty entry list rather than a half-filled one.
			entries.clear();
			clearStatus();
			try {
				closeModel();
			}
			catch ( IOException ignored ) {
				// the failure to load is the one reported
			}
			// The closing error is dropped so that this original failure is the one reported.
			handleException( e );
		}
	}

	/**
	 * Passes the password of an entry, if it has one, to the archive model.
	 * @param index The index of the file entry
	 * @throws ComponentException if the password cannot be converted
	 */
	@Override
	protected void applyEntryPassword( int index ) throws ComponentException {
		String pass = entries.get( index ).getEntryPassword();
		// An empty password is not sent, so the model keeps whatever password it already has.
		if ( !pass.equals( "" ) ) {
			model.setPassword( toBytes( pass ) );
		}
	}

	/**
	 * Opens the archive model.
	 * @throws IOException if opening fails
	 * @throws ComponentException if component-specific error occurs
	 */
	@Override
	protected void openArchive() throws IOException, ComponentException {
		model.open();
	}

	/**
	 * Closes the archive model.
	 * @throws IOException if closing fails
	 */
	@Override
	protected void finishArchive() throws IOException {
		model.close();
	}

	/**
	 * Releases the archive model if there is one.
	 * @throws IOException if releasing the model fails
	 */
	protected void closeModel() throws IOException {
		if ( model != null ) {
			model.release();
		}
	}

	/**
	 * Extracts one entry. Directories are created, files are extracted.
	 * When a password is required, the password callback is asked and extraction is retried.
	 * @param index The index of the entry to process
	 * @throws ComponentException if processing fails
	 */
	@Override
	protected void processEntry( int index ) throws ComponentException {
		try {
			// Bit 16 of the attributes marks a directory. A directory is only created, and no data
			// is read for it.
			if ( (model.getEntry( index ).getAttributes() & 16) != 0 ) { // directory
				// A directory is created only when extracting to files, without a target stream,
				// and with a non-empty name.
				if ( entries.elementAt( index ).getFileName().length() > 0 && extractToFiles && entries.elementAt( index ).getTargetStream() == null ) {
					checkExtractTarget( entries.elementAt( index ).getFileName() );
					String outPath = extractDirectory + entries.elementAt( index ).getFileName();
					// The exists check comes first because mkdirs returns false for a directory
					// that already exists.
					if ( !( new File( outPath ) ).exists() && !( new File( outPath ) ).mkdirs() ) {
						fail( 113, "Failed to create necessary directories." );
					}
				}
			}
			else {
				if ( extractToFiles && entries.elementAt( index ).getTargetStream() == null && entries.elementAt( index ).getFileName().length() > 0 ) {
					// The path is checked before extractEntry can write anything.
					checkExtractTarget( entries.elementAt( index ).getFileName() );
				}
				boolean ok = extractEntry( entries.elementAt( index ).getFileName(), entries.elementAt( index ).getStoredName(), model.getInputStream( index ), model.getEntry( index ).getSize(), index, entries.elementAt( index ).getTargetStream() );
				// The date is set only after a successful extraction to a file, not to a target
				// stream.
				if ( entries.elementAt( index ).getTargetStream() == null && ok ) {
					if ( !ignoreDates && extractToFiles && !entries.elementAt( index ).getFileName().equals( "" ) ) {
						applyModifiedDate( new File( extractDirectory + entries.elementAt( index ).getFileName() ), entries.elementAt( index ).getModifiedDate() );
					}
				}
			}
		}
		catch ( IOException e ) {
			handleException( e );
		}
		catch ( ComponentException e ) {
			// 105: a password is needed for this entry
			if ( e.getCode() != 105 ) {
				throw e;
			}
			// The array starts empty, so if no callback answers, the original error is thrown
			// again.
			String[] passOut = { "" };
			requestPassword( index, passOut );
			if ( passOut[0].length() == 0 ) {
				throw e;
			}
			else {
				// The new password is applied and extraction is retried. This repeats until it
				// succeeds, another error occurs, or the callback gives an empty answer.
				entries.get( index ).setEntryPassword( passOut[0] );
				applyEntryPassword( index );
				processEntry( index );
			}
		}
	}

	/**
	 * Checks that an entry name, appended to the extract directory, stays inside that directory.
	 * @param name The entry file name
	 * @throws IOException if the resulting path lies outside the extract directory
	 */
	private void checkExtractTarget( String name ) throws IOException {
		// The canonical form resolves ".." and links, so "../x" cannot pass the prefix test below.
		File target = new File( extractDirectory + name ).getCanonicalFile();
		// Appending "x" and taking the parent gives the directory the concatenated name lands in,
		// whether or not extractDirectory ends with a separator. For example, "out/" gives "out",
		// and "out" alone gives its parent.
		File base = new File( extractDirectory + "x" ).getAbsoluteFile().getParentFile().getCanonicalFile();
		String basePath = base.getPath();
		// The trailing separator keeps "/data/out2" from matching the base "/data/out".
		if ( !basePath.endsWith( File.separator ) ) {
			basePath += File.separator;
		}
		if ( !target.equals( base ) && !target.getPath().startsWith( basePath ) ) {
			throw new IOException( "Entry is outside the extract directory: " + name );
		}
	}

	/**
	 * Releases resources held by the component.
	 * Closes the archive model if one exists.
	 * @throws IOException if resource release fails
	 */
	@Override
	protected void releaseResources() throws IOException {
		if ( model != null ) {
			closeModel();
		}
	}

	/**
	 * Resets the component to its initial state.
	 * @throws ComponentException if reset fails
	 */
	@Override
	public void reset() throws ComponentException {
		super.reset();
		setPassword( "" );
		setComment( "" );
		setMarkAsText( false );
		setTempPath( "" );
		startingOffset = 0L;
		archiveLoaded = false;
		// This is detected again instead of forced to false, so a reset matches a new instance.
		usePlatformCompressionApi = detectPlatformSupport();
		forceZip64Format = false;
		enableDeleteFileEvents = false;
		pendingCount = 0;
	}

	/**
	 * Checks the passwords of encrypted entries by opening them.
	 * Tests all entries or only the one at the given index.
	 * @param index Index of the entry to verify (negative for all entries)
	 * @return false if the archive or an encrypted entry could not be opened
	 */
	public boolean verifyArchive( int index ) throws ComponentException {
		boolean valid = true;
		// The entry list and headers must be loaded before any entry can be opened.
		if ( !archiveLoaded ) {
			writeArchive();
		}

		try {
			model.open();
			for ( int x = 0; x < model.entryHeaders.length; x++ ) {
				if ( index >= 0 && index != x ) {
					continue;
				}
				ArchiveEntryHeader entry = model.entryHeaders[x];
				// The password is applied before the test, so each entry is checked with its own
				// password.
				applyEntryPassword( x );
				if ( entry.isEncrypted() ) {
					InputStream is = null;
					try {
						is = model.getInputStream( x );
					}
					catch ( Exception e ) {
						valid = false;
						// The first entry that cannot be opened ends the check.
						break;
					}
					finally {
						if ( is != null ) {
							try {
								// The stream is opened only to test the password; it is closed
								// right away without being read.
								is.close();
							}
							catch ( Exception e ) {
								// ignored
							}
						}
					}
				}
			}
		}
		catch ( Exception e ) {
			// nothing could be checked
			valid = false;
		}
		finally {
			try {
				// The model is closed on every path, including when open itself failed.
				model.close();
			}
			catch ( Exception e ) {
				// ignored
			}
		}
		return valid;
	}

	/**
	 * Requests a password for an encrypted archive entry.
	 * Delegates to the PasswordCallback if available.
	 * @param index The index of the encrypted entry
	 * @param passOut Array to receive the password in its first element
	 */
	public void requestPassword( int index, String[] passOut ) {
		// Without a PasswordCallback, passOut is left unchanged.
		if ( eventListener instanceof PasswordCallback ) {
			((PasswordCallback)eventListener).onPasswordRequest( index, passOut );
		}
	}
}
