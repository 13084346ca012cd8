/* Stand-in for the engine's VertexBufferObjectManager (AndEngine GLES2 API): there are no vertex buffers without GL. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
