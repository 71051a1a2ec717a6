#ifdef GL_ES
precision mediump float;
#endif
uniform sampler2D u_texture;
varying vec2 v_texCoords;
varying float v_light;

void main() {
	vec4 color = texture2D(u_texture, v_texCoords);
	gl_FragColor = vec4(color.rgb * v_light, color.a);
}
