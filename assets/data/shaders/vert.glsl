attribute vec4 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;
uniform mat4 u_worldView;
uniform mat3 u_normal;
uniform vec3 light;
varying vec2 v_texCoords;
varying float v_light;

void main() {
	v_texCoords = a_texCoord0;
	v_light = 0.4 + 0.6 * max(dot(normalize(u_normal * a_normal), normalize(light)), 0.0);
	gl_Position = u_worldView * a_position;
}
