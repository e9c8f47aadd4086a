package app.glide.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A t_2 backed by a byte array.
 */
public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] data;

    /**
     * Constructor taking a byte array to wrap in this resource.
     *
     * @param data The byte array to wrap.
     */
    public ByteArrayResource(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        // This returns the stored array itself, not a copy, so a caller's writes change what this
        // resource holds.
        return data;
    }

    @Override
    public int getSize() {
        // The reported size is the byte count.
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
