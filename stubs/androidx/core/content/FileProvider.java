// Stands in for androidx.core.content.FileProvider: content uris for files under the roots its manifest paths name.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private Paths paths;

    /** The paths of the provider with this authority, read from its FILE_PROVIDER_PATHS meta-data. */
    public static Paths a(Context context, String authority) {
        // Parses the meta-data on every call, where androidx's FileProvider caches one strategy
        // per authority.
        Paths paths = new Paths(authority);
        PackageManager manager = context.getPackageManager();
        ProviderInfo info = manager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        try (XmlResourceParser parser = info.loadXmlMetaData(manager, "android.support.FILE_PROVIDER_PATHS")) {
            int type;
            while ((type = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                if (type != XmlResourceParser.START_TAG) continue;
                File base = null;
                // Only these four tags are read; root-path, external-path and external-media-path,
                // which androidx accepts, are skipped here.
                switch (parser.getName()) {
                    case "files-path": base = context.getFilesDir(); break;
                    case "cache-path": base = context.getCacheDir(); break;
                    case "external-files-path": base = context.getExternalFilesDir(null); break;
                    case "external-cache-path": base = context.getExternalCacheDir(); break;
                }
                String path = parser.getAttributeValue(null, "path");
                if (base != null) paths.roots.put(parser.getAttributeValue(null, "name"), new File(base, path == null ? "" : path).getCanonicalFile());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return paths;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        paths = a(context, info.authority.split(";")[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // projection, selection and sort order are ignored, and both columns always come back;
        // androidx returns only the requested columns.
        File file = paths.a(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = paths.a(uri).getName();
        // With no dot, lastIndexOf gives -1 and the whole name is looked up as an extension, where
        // androidx skips the lookup and answers application/octet-stream.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(paths.a(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return paths.a(uri).delete() ? 1 : 0;
    }

    /** FileProvider's path strategy: named roots, uri to file (a) and file to uri (b). */
    public static final class Paths {
        private final String authority;
        private final Map<String, File> roots = new LinkedHashMap<>();

        Paths(String authority) {
            this.authority = authority;
        }

        /** The content uri of a file under one of the roots. */
        public Uri b(File file) {
            try {
                String path = file.getCanonicalPath();
                // The first root in file order that contains the path wins, where androidx picks
                // the longest matching root.
                for (Map.Entry<String, File> root : roots.entrySet()) {
                    String rootPath = root.getValue().getPath();
                    if (path.startsWith(rootPath + File.separator)) {
                        String rest = path.substring(rootPath.length() + 1);
                        return new Uri.Builder().scheme("content").authority(authority)
                                .encodedPath(Uri.encode(root.getKey()) + '/' + Uri.encode(rest, "/")).build();
                    }
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + file);
        }

        File a(Uri uri) {
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            File root = roots.get(Uri.decode(path.substring(1, split)));
            if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
            return new File(root, Uri.decode(path.substring(split + 1)));
        }
    }
}
