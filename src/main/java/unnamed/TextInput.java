package unnamed;

import java.io.InputStream;

final class TextInput {

    final InputStream source;

    // the resource named after the loader, beside it
    TextInput(Class<?> loader) {
        // For example MovieLoader reads MovieLoader.key; source is null when it is missing.
        this.source = loader.getResourceAsStream(loader.getSimpleName() + ".key");
    }
}
