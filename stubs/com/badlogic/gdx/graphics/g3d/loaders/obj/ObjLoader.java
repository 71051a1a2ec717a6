// Stand-in for libGDX's old static OBJ loader, which no served libGDX holds. It hands the stream
// on to the OBJ loader of libGDX 0.9.9 and returns the mesh of the model it builds.
package com.badlogic.gdx.graphics.g3d.loaders.obj;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Mesh;

import java.io.InputStream;

public class ObjLoader {

	public static Mesh loadObj(final InputStream in, boolean flipV) {
		FileHandle handle = new FileHandle("stream.obj") {
			@Override
			public InputStream read() {
				return in;
			}
		};
		return new com.badlogic.gdx.graphics.g3d.loader.ObjLoader().loadModel(handle, flipV).meshes.first();
	}
}
