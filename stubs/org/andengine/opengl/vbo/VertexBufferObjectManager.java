// Stand-in for AndEngine: the stand-in draws nothing, so there are no vertex buffers to manage.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
