/*
 * Turns a list of JPEG files into a QuickTime movie through a JMF Processor and DataSink, and the
 * constructor blocks until the sink reports it is done. ImageSourceStream gives the processor one
 * file's bytes per read, then an end-of-media buffer. The constructor steps the processor through
 * configure and realize, waiting on waitSync after each step. controllerUpdate and dataSinkUpdate,
 * called by JMF, set the flags and wake it. Any exception is printed and ends construction early.
 */
package me.media;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Vector;

import javax.media.Buffer;
import javax.media.ConfigureCompleteEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.DataSink;
import javax.media.EndOfMediaEvent;
import javax.media.Format;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Processor;
import javax.media.RealizeCompleteEvent;
import javax.media.ResourceUnavailableEvent;
import javax.media.Time;
import javax.media.control.TrackControl;
import javax.media.datasink.DataSinkErrorEvent;
import javax.media.datasink.DataSinkEvent;
import javax.media.datasink.DataSinkListener;
import javax.media.datasink.EndOfStreamEvent;
import javax.media.format.VideoFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.FileTypeDescriptor;
import javax.media.protocol.PullBufferDataSource;
import javax.media.protocol.PullBufferStream;

/**
 * Writes JPEG files, one frame each and in the given order, into a QuickTime movie with JMF. The
 * constructor returns when the movie file is complete.
 */
public class MovieMaker implements ControllerListener, DataSinkListener {
	/**
	 * Monitor shared by the constructor's waits and the two listener callbacks, which set
	 * stateFailed or fileDone under it before notifyAll.
	 */
	private final Object waitSync = new Object();
	private boolean stateFailed = false;
	private boolean fileDone = false;

	public MovieMaker(int width, int height, int frameRate, String outputFile, Vector inputFiles) {
		Processor p = null;
		DataSink sink = null;
		try {
			p = Manager.createProcessor(new ImageDataSource(width, height, frameRate, inputFiles));
			p.addControllerListener(this);
			p.configure();
			// waitForState returns false once a ResourceUnavailableEvent has arrived, which turns
			// the failure into this IOException and the catch below.
			if (!waitForState(p, Processor.Configured)) throw new IOException("processor not configured");
			p.setContentDescriptor(new ContentDescriptor(FileTypeDescriptor.QUICKTIME));
			TrackControl[] tracks = p.getTrackControls();
			// The data source has one stream, so there is one track, and it takes the first format
			// the processor lists.
			tracks[0].setFormat(tracks[0].getSupportedFormats()[0]);
			p.realize();
			if (!waitForState(p, Processor.Realized)) throw new IOException("processor not realized");
			sink = Manager.createDataSink(p.getDataOutput(),
					new MediaLocator("file:" + new File(outputFile).getAbsolutePath()));
			sink.addDataSinkListener(this);
			sink.open();
			p.start();
			sink.start();
			// Both an end-of-stream and an error event from the sink set fileDone, so the wait
			// ends in either case and the sink is closed next.
			synchronized (waitSync) {
				while (!fileDone) waitSync.wait();
			}
			sink.close();
		} catch (Exception e) {
			System.err.println("Error: movie not made " + e);
			if (sink != null) sink.close();
			if (p != null) p.close();
		}
	}

	private boolean waitForState(Processor p, int state) throws InterruptedException {
		synchronized (waitSync) {
			while (p.getState() < state && !stateFailed) waitSync.wait();
		}
		return !stateFailed;
	}

	public void controllerUpdate(ControllerEvent evt) {
		if (evt instanceof ConfigureCompleteEvent || evt instanceof RealizeCompleteEvent) {
			synchronized (waitSync) { waitSync.notifyAll(); }
		} else if (evt instanceof ResourceUnavailableEvent) {
			synchronized (waitSync) { stateFailed = true; waitSync.notifyAll(); }
		} else if (evt instanceof EndOfMediaEvent) {
			// On a normal run the processor is stopped and closed here, not in the constructor.
			evt.getSourceController().stop();
			evt.getSourceController().close();
		}
	}

	public void dataSinkUpdate(DataSinkEvent evt) {
		if (evt instanceof EndOfStreamEvent || evt instanceof DataSinkErrorEvent) {
			synchronized (waitSync) { fileDone = true; waitSync.notifyAll(); }
		}
	}

	/** The JPEG files as a source of video frames. */
	static class ImageDataSource extends PullBufferDataSource {
		private final ImageSourceStream[] streams;

		ImageDataSource(int width, int height, int frameRate, Vector files) {
			streams = new ImageSourceStream[] { new ImageSourceStream(width, height, frameRate, files) };
		}

		public PullBufferStream[] getStreams() { return streams; }
		public String getContentType() { return ContentDescriptor.RAW; }
		public void connect() {}
		public void disconnect() {}
		public void start() {}
		public void stop() {}
		public Time getDuration() { return DURATION_UNKNOWN; }
		public Object[] getControls() { return new Object[0]; }
		public Object getControl(String type) { return null; }
	}

	static class ImageSourceStream implements PullBufferStream {
		private final VideoFormat format;
		private final Vector files;
		private int next = 0;
		private boolean ended = false;

		ImageSourceStream(int width, int height, int frameRate, Vector files) {
			this.files = files;
			format = new VideoFormat(VideoFormat.JPEG, new Dimension(width, height),
					Format.NOT_SPECIFIED, Format.byteArray, (float) frameRate);
		}

		public boolean willReadBlock() { return false; }

		public void read(Buffer buf) throws IOException {
			// Past the last file, a zero-length end-of-media buffer ends the stream, and
			// endOfStream then returns true.
			if (next >= files.size()) {
				buf.setEOM(true);
				buf.setOffset(0);
				buf.setLength(0);
				ended = true;
				return;
			}
			// Each element's toString is used as a path, and the whole file becomes one frame.
			byte[] data = Files.readAllBytes(new File(files.elementAt(next++).toString()).toPath());
			buf.setData(data);
			buf.setOffset(0);
			buf.setLength(data.length);
			buf.setFormat(format);
			buf.setFlags(buf.getFlags() | Buffer.FLAG_KEY_FRAME);
		}

		public Format getFormat() { return format; }
		public ContentDescriptor getContentDescriptor() { return new ContentDescriptor(ContentDescriptor.RAW); }
		public long getContentLength() { return 0; }
		public boolean endOfStream() { return ended; }
		public Object[] getControls() { return new Object[0]; }
		public Object getControl(String type) { return null; }
	}
}
