// Stand-in for AndEngine: opens a new stream on the same data each time it is asked.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
    InputStream open() throws IOException;
}
